/*
 * Assembles one filter rule by hand (a typed path part with a true condition, a quoted string
 * condition, two shown attributes and three styles), then prints what the rule derives and whether
 * a tree copy derives the same style map.
 */
import drast.model.Node;
import org.torlenix.drast.filterlang.*;

/** Builds one rule of the filter language and prints what it computes. */
public class Example {
  public static void main(String[] args) {
    TypedNode part = new TypedNode("MethodDecl", new Opt<Expr>(new TrueLiteral()));
    Rule rule = new Rule(
        new List<PathPart>().add(part),
        new Opt<Expr>(new StringLiteral("\"visible\"")),
        new List<Attribute>().add(new Attribute()).add(new Attribute()),
        new List<Style>()
            .add(new Style("\"color\"", "\"red\""))
            .add(new Style("\"shape\"", "\"box\""))
            .add(new Style("\"color\"", "\"blue\"")));

    // The second color style overrides the first, so this prints color blue and shape box, in
    // whatever order the map gives.
    System.out.println("styleMap: " + rule.styleMap());
    System.out.println("shown attributes: " + rule.shownAttributes().size());
    System.out.println("path part type: " + ((TypedNode) rule.getPathPart(0)).typeName());
    System.out.println("condition: " + rule.getCondition().eval(new Node()));
    System.out.println("true literal: " + new TrueLiteral().unparse());
    System.out.println("copy's styleMap: " + rule.treeCopy().styleMap());
  }
}
