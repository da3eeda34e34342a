/*
 * Represents a path step made of a TYPE token and an optional Expr condition held in the node's
 * single child slot. The condition accessors work like Rule's, but use slot 0 instead of slot 1.
 * typeName returns the TYPE token, and isTypedNode answers true. The token can be set from a
 * String or from a parser symbol, which also records its start and end offsets.
 */
package org.torlenix.drast.filterlang;

public class TypedNode extends PathPart implements Cloneable {
  public TypedNode() {
    super();
  }
  /**
   * Allocates one slot holding an empty Opt, so a new TypedNode starts with no condition.
   */
  public void init$Children() {
    children = new ASTNode[1];
    setChild(new Opt(), 0);
  }
  /**
   * The Opt goes straight into slot 0; pass an empty Opt for a step without a condition.
   */
  public TypedNode(String p0, Opt<Expr> p1) {
    setTYPE(p0);
    setChild(p1, 0);
  }
  public TypedNode(beaver.Symbol p0, Opt<Expr> p1) {
    setTYPE(p0);
    setChild(p1, 0);
  }
  protected int numChildren() {
    return 1;
  }
  public void flushAttrCache() {
    super.flushAttrCache();
  }
  public void flushCollectionCache() {
    super.flushCollectionCache();
  }
  public TypedNode clone() throws CloneNotSupportedException {
    return (TypedNode)super.clone();
  }
  public TypedNode copy() {
    try {
      TypedNode node = clone();
      node.parent = null;
      if(children != null) node.children = children.clone();
      return node;
    } catch (CloneNotSupportedException e) {
      throw new Error("Error: clone not supported for " +
        getClass().getName());
    }
  }
  @Deprecated
  public TypedNode fullCopy() {
    return treeCopyNoTransform();
  }
  public TypedNode treeCopyNoTransform() {
    TypedNode tree = copy();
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
  public TypedNode treeCopy() {
    TypedNode tree = copy();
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
    // The type token is compared by reference, so two steps with equal text held in different
    // String objects do not match here.
    return super.is$Equal(node) && (tokenString_TYPE == ((TypedNode)node).tokenString_TYPE);
  }
  protected String tokenString_TYPE;

  /**
   * Filled only by setTYPE(beaver.Symbol); the String form leaves both offsets as they were.
   */
  public int TYPEstart;

  public int TYPEend;
  public void setTYPE(String value) {
    tokenString_TYPE = value;
  }
  /**
   * Rejects a symbol whose value is neither null nor a String by throwing
   * UnsupportedOperationException, with no field changed.
   */
  public void setTYPE(beaver.Symbol symbol) {
    if(symbol.value != null && !(symbol.value instanceof String))
    throw new UnsupportedOperationException("setTYPE is only valid for String lexemes");
    tokenString_TYPE = (String)symbol.value;
    TYPEstart = symbol.getStart();
    TYPEend = symbol.getEnd();
  }

  @ASTNodeAnnotation.Token(name="TYPE")
  public String getTYPE() {
    return tokenString_TYPE != null ? tokenString_TYPE : "";
  }
  /**
   * Slot 0 holds the condition here, while Rule keeps its condition in slot 1.
   */
  public void setConditionOpt(Opt<Expr> opt) {
    setChild(opt, 0);
  }

  public void setCondition(Expr node) {
    getConditionOpt().setChild(node, 0);
  }
  /**
   * Call this before getCondition, which casts child 0 of the Opt to Expr.
   */
  public boolean hasCondition() {
    return getConditionOpt().getNumChild() != 0;
  }
  public Expr getCondition() {
    return (Expr)getConditionOpt().getChild(0);
  }
  @ASTNodeAnnotation.OptChild(name="Condition")
  public Opt<Expr> getConditionOpt() {
    return (Opt<Expr>)getChild(0);
  }
  public Opt<Expr> getConditionOptNoTransform() {
    return (Opt<Expr>)getChildNoTransform(0);
  }
  @ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="Eval", declaredAt="/home/user/git/drast/src/torlenix/Eval.jrag:96")
  public boolean isTypedNode() {
    return true;
  }
  @ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="Eval", declaredAt="/home/user/git/drast/src/torlenix/Eval.jrag:99")
  public String typeName() {
    return getTYPE();
  }
}
