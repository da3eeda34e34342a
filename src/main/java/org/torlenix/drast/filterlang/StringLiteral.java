/*
 * Holds a string token as a childless expression node, and eval returns that token passed through
 * trimStringLiteral. The token is set either from a plain String or from a parser symbol, and the
 * symbol form also records the token's start and end positions.
 */
package org.torlenix.drast.filterlang;

import drast.model.Node;

public class StringLiteral extends Literal implements Cloneable {
  public StringLiteral() {
    super();
  }
  public void init$Children() {
  }
  /**
   * The String form stores the text only and leaves the position fields untouched.
   */
  public StringLiteral(String p0) {
    setVALUE(p0);
  }
  public StringLiteral(beaver.Symbol p0) {
    setVALUE(p0);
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
  public StringLiteral clone() throws CloneNotSupportedException {
    return (StringLiteral)super.clone();
  }
  public StringLiteral copy() {
    try {
      StringLiteral node = clone();
      node.parent = null;
      if(children != null) node.children = children.clone();
      return node;
    } catch (CloneNotSupportedException e) {
      throw new Error("Error: clone not supported for " +
        getClass().getName());
    }
  }
  @Deprecated
  public StringLiteral fullCopy() {
    return treeCopyNoTransform();
  }
  public StringLiteral treeCopyNoTransform() {
    StringLiteral tree = copy();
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
  public StringLiteral treeCopy() {
    StringLiteral tree = copy();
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
    // Tokens are compared with ==, so two literals match here only when they hold the same String
    // object or both hold null; equal text in two different objects does not count.
    return super.is$Equal(node) && (tokenString_VALUE == ((StringLiteral)node).tokenString_VALUE);
  }


  public void setVALUE(String value) {
    tokenString_VALUE = value;
  }
  /**
   * Accepts a symbol whose value is null or a String; any other value type throws
   * UnsupportedOperationException before anything is stored.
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
    // A null token reads back as the empty string, so eval never receives null from here.
    return tokenString_VALUE != null ? tokenString_VALUE : "";
  }

  @ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="Eval", declaredAt="/home/user/git/drast/src/torlenix/Eval.jrag:149")
  public Object eval(Node node) {
    return trimStringLiteral(getVALUE());
  }
}
