/*
 * Represents the boolean constant true as a childless expression node: eval returns true whatever
 * node it is given, and unparse renders it as the text true.
 */
package org.torlenix.drast.filterlang;

import drast.model.Node;

public class TrueLiteral extends Expr implements Cloneable {
  public void init$Children() {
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
  public TrueLiteral clone() throws CloneNotSupportedException {
    return (TrueLiteral)super.clone();
  }
  /**
   * Makes a shallow copy with no parent; the recursive copies below copy only what is in the
   * children array.
   */
  public TrueLiteral copy() {
    try {
      TrueLiteral node = clone();
      node.parent = null;
      if(children != null) node.children = children.clone();
      return node;
    } catch (CloneNotSupportedException e) {
      throw new Error("Error: clone not supported for " +
        getClass().getName());
    }
  }
  @Deprecated
  public TrueLiteral fullCopy() {
    return treeCopyNoTransform();
  }
  /**
   * Deep copy that reads children from the raw array; treeCopy does the same through getChild.
   */
  public TrueLiteral treeCopyNoTransform() {
    TrueLiteral tree = copy();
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
  public TrueLiteral treeCopy() {
    TrueLiteral tree = copy();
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
    return super.is$Equal(node);
  }
  @ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="Eval", declaredAt="/home/user/git/drast/src/torlenix/Eval.jrag:149")
  public Object eval(Node node) {
    return true;
  }
  @ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="Unparse", declaredAt="/home/user/git/drast/src/torlenix/Unparse.jrag:10")
  public String unparse() {
    return "true";
  }
}
