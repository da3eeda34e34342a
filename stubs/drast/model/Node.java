// Stand-in for the model node of the larger program that loads this library. A condition
// evaluates against such a node; nothing here calls a member of it, so it has none.
package drast.model;

public class Node {
}
