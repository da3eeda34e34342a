/*
 * Pairs a NAME token with a VALUE token in a childless tree node, and Rule.styleMap reads these
 * two tokens to build its style map. Each token can be set from a String or from a parser symbol;
 * the symbol form also stores the token's start and end offsets in the public int fields.
 */
package org.torlenix.drast.filterlang;

public class Style extends ASTNode<ASTNode> implements Cloneable {
  public Style() {
    super();
  }
  public void init$Children() {
  }
  public Style(String p0, String p1) {
    setNAME(p0);
    setVALUE(p1);
  }
  /**
   * Builds from parser symbols, so both tokens also get their source offsets.
   */
  public Style(beaver.Symbol p0, beaver.Symbol p1) {
    setNAME(p0);
    setVALUE(p1);
  }
  protected int numChildren() {
    return 0;
  }
  public void flushAttrCache() {
    super.flushAttrCache();
  }
  public void flushCollectionCache() {
    super.flushCollectionCache();
  }
  public Style clone() throws CloneNotSupportedException {
    return (Style)super.clone();
  }
  public Style copy() {
    try {
      Style node = clone();
      node.parent = null;
      if(children != null) node.children = children.clone();
      return node;
    } catch (CloneNotSupportedException e) {
      throw new Error("Error: clone not supported for " +
        getClass().getName());
    }
  }
  @Deprecated
  public Style fullCopy() {
    return treeCopyNoTransform();
  }
  public Style treeCopyNoTransform() {
    Style tree = copy();
    if (children != null)
    for (int i = 0; i < children.length; ++i) {
      ASTNode child = children[i];
      if(child != null) {
        child = child.treeCopyNoTransform();
        tree.setChild(child, i);
      }
    }
    return tree;
  }
  public Style treeCopy() {
    Style tree = copy();
    if (children != null)
    for (int i = 0; i < children.length; ++i) {
      ASTNode child = getChild(i);
      if(child != null) {
        child = child.treeCopy();
        tree.setChild(child, i);
      }
    }
    return tree;
  }
  protected boolean is$Equal(ASTNode node) {
    // Both tokens are compared by reference with ==, so equal text held in different String
    // objects is treated as different.
    return super.is$Equal(node) && (tokenString_NAME == ((Style)node).tokenString_NAME) && (tokenString_VALUE == ((Style)node).tokenString_VALUE);
  }
  protected String tokenString_NAME;

  /**
   * Set only by the symbol form of setNAME; the String form leaves the offsets unchanged, which is
   * 0 for a new node.
   */
  public int NAMEstart;

  public int NAMEend;
  public void setNAME(String value) {
    tokenString_NAME = value;
  }
  /**
   * A symbol whose value is neither null nor a String throws UnsupportedOperationException before
   * any field changes.
   */
  public void setNAME(beaver.Symbol symbol) {
    if(symbol.value != null && !(symbol.value instanceof String))
    throw new UnsupportedOperationException("setNAME is only valid for String lexemes");
    tokenString_NAME = (String)symbol.value;
    NAMEstart = symbol.getStart();
    NAMEend = symbol.getEnd();
  }

  @ASTNodeAnnotation.Token(name="NAME")
  public String getNAME() {
    // A null name reads back as the empty string, which is also what styleMap then trims.
    return tokenString_NAME != null ? tokenString_NAME : "";
  }
  protected String tokenString_VALUE;

  /**
   * Like NAMEstart and NAMEend, these are filled only when VALUE comes from a symbol.
   */
  public int VALUEstart;

  public int VALUEend;
  public void setVALUE(String value) {
    tokenString_VALUE = value;
  }
  /**
   * Follows the same rules as setNAME(beaver.Symbol): null and String values are accepted, and
   * anything else throws.
   */
  public void setVALUE(beaver.Symbol symbol) {
    if(symbol.value != null && !(symbol.value instanceof String))
    throw new UnsupportedOperationException("setVALUE is only valid for String lexemes");
    tokenString_VALUE = (String)symbol.value;
    VALUEstart = symbol.getStart();
    VALUEend = symbol.getEnd();
  }

  @ASTNodeAnnotation.Token(name="VALUE")
  public String getVALUE() {
    return tokenString_VALUE != null ? tokenString_VALUE : "";
  }

}
