/*
 * Represents one filter rule as a tree node with four fixed child slots: slot 0 holds a list of
 * PathPart nodes, slot 1 an optional Expr condition, slot 2 a list of Attribute nodes called Show,
 * and slot 3 a list of Style nodes. Every typed accessor reads or writes these slots by index
 * through the inherited child methods, and the NoTransform variants go through getChildNoTransform
 * instead. Two results are cached lazily: shownAttributes copies the Show children into a
 * java.util.List, and styleMap builds a name-to-value map from the Style children. flushAttrCache
 * clears both caches, so it must run after those children change or callers see stale results.
 */
package org.torlenix.drast.filterlang;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class Rule extends ASTNode<ASTNode> implements Cloneable {
  public Rule() {
    super();

  }
  /**
   * Fills the four slots with empty containers in the order the accessors expect, so a Rule built
   * this way has no path parts, no condition, no shown attributes and no styles.
   */
  public void init$Children() {
    children = new ASTNode[4];
    setChild(new List(), 0);
    setChild(new Opt(), 1);
    setChild(new List(), 2);
    setChild(new List(), 3);
  }
  /**
   * Places the arguments directly into slots 0 to 3; the argument order must match the slot
   * indices the getters use.
   */
  public Rule(List<PathPart> p0, Opt<Expr> p1, List<Attribute> p2, List<Style> p3) {
    setChild(p0, 0);
    setChild(p1, 1);
    setChild(p2, 2);
    setChild(p3, 3);
  }
  protected int numChildren() {
    return 4;
  }
  /**
   * Besides the inherited caches, resets both lazy attributes so that the next shownAttributes or
   * styleMap call recomputes from the current children.
   */
  public void flushAttrCache() {
    super.flushAttrCache();
    shownAttributes_reset();
    styleMap_reset();
  }
  public void flushCollectionCache() {
    super.flushCollectionCache();
  }
  public Rule clone() throws CloneNotSupportedException {
    return (Rule)super.clone();
  }
  /**
   * Makes a shallow copy: the clone has no parent and gets its own children array, but a cloned
   * Java array still holds the same child nodes as this one. treeCopy and treeCopyNoTransform then
   * replace those children with deep copies.
   */
  public Rule copy() {
    try {
      Rule node = clone();
      node.parent = null;
      if(children != null) node.children = children.clone();
      return node;
    } catch (CloneNotSupportedException e) {
      throw new Error("Error: clone not supported for " +
        getClass().getName());
    }
  }
  @Deprecated
  public Rule fullCopy() {
    return treeCopyNoTransform();
  }
  /**
   * Deep copy that reads each child straight from the raw array, while treeCopy fetches it through
   * getChild. Null slots stay null, because the shallow copy's array already holds them.
   */
  public Rule treeCopyNoTransform() {
    Rule tree = copy();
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
  /**
   * Deep copy that fetches each child through getChild before copying it recursively into the same
   * slot index.
   */
  public Rule treeCopy() {
    Rule tree = copy();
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
  public void setPathPartList(List<PathPart> list) {
    setChild(list, 0);
  }
  public int getNumPathPart() {
    return getPathPartList().getNumChild();
  }
  public int getNumPathPartNoTransform() {
    return getPathPartListNoTransform().getNumChildNoTransform();
  }
  public PathPart getPathPart(int i) {
    return (PathPart)getPathPartList().getChild(i);
  }
  public boolean hasPathPart() {
    return getPathPartList().getNumChild() != 0;
  }
  /**
   * With no parent the list is taken through the NoTransform getter, otherwise through
   * getPathPartList; either way the node is appended at the end of slot 0.
   */
  public void addPathPart(PathPart node) {
    List<PathPart> list = (parent == null) ? getPathPartListNoTransform() : getPathPartList();
    list.addChild(node);
  }
  public void addPathPartNoTransform(PathPart node) {
    List<PathPart> list = getPathPartListNoTransform();
    list.addChild(node);
  }
  /**
   * Replaces element i of the path part list rather than inserting at i.
   */
  public void setPathPart(PathPart node, int i) {
    List<PathPart> list = getPathPartList();
    list.setChild(node, i);
  }
  @ASTNodeAnnotation.ListChild(name="PathPart")
  public List<PathPart> getPathPartList() {
    return (List<PathPart>)getChild(0);
  }
  public List<PathPart> getPathPartListNoTransform() {
    return (List<PathPart>)getChildNoTransform(0);
  }
  public PathPart getPathPartNoTransform(int i) {
    return (PathPart)getPathPartListNoTransform().getChildNoTransform(i);
  }
  public List<PathPart> getPathParts() {
    return getPathPartList();
  }
  public List<PathPart> getPathPartsNoTransform() {
    return getPathPartListNoTransform();
  }
  /**
   * Replaces the whole Opt container in slot 1, while setCondition puts an expression inside the
   * Opt that is already there, at index 0.
   */
  public void setConditionOpt(Opt<Expr> opt) {
    setChild(opt, 1);
  }
  public void setCondition(Expr node) {
    getConditionOpt().setChild(node, 0);
  }
  /**
   * Check this before getCondition, which casts child 0 of the Opt to Expr.
   */
  public boolean hasCondition() {
    return getConditionOpt().getNumChild() != 0;
  }
  public Expr getCondition() {
    return (Expr)getConditionOpt().getChild(0);
  }
  @ASTNodeAnnotation.OptChild(name="Condition")
  public Opt<Expr> getConditionOpt() {
    return (Opt<Expr>)getChild(1);
  }
  public Opt<Expr> getConditionOptNoTransform() {
    return (Opt<Expr>)getChildNoTransform(1);
  }
  public void setShowList(List<Attribute> list) {
    setChild(list, 2);
  }
  public int getNumShow() {
    return getShowList().getNumChild();
  }
  public int getNumShowNoTransform() {
    return getShowListNoTransform().getNumChildNoTransform();
  }
  public Attribute getShow(int i) {
    return (Attribute)getShowList().getChild(i);
  }
  public boolean hasShow() {
    return getShowList().getNumChild() != 0;
  }
  public void addShow(Attribute node) {
    List<Attribute> list = (parent == null) ? getShowListNoTransform() : getShowList();
    list.addChild(node);
  }
  public void addShowNoTransform(Attribute node) {
    List<Attribute> list = getShowListNoTransform();
    list.addChild(node);
  }
  public void setShow(Attribute node, int i) {
    List<Attribute> list = getShowList();
    list.setChild(node, i);
  }
  @ASTNodeAnnotation.ListChild(name="Show")
  public List<Attribute> getShowList() {
    return (List<Attribute>)getChild(2);
  }
  public List<Attribute> getShowListNoTransform() {
    return (List<Attribute>)getChildNoTransform(2);
  }
  public Attribute getShowNoTransform(int i) {
    return (Attribute)getShowListNoTransform().getChildNoTransform(i);
  }
  public List<Attribute> getShows() {
    return getShowList();
  }
  public List<Attribute> getShowsNoTransform() {
    return getShowListNoTransform();
  }
  public void setStyleList(List<Style> list) {
    setChild(list, 3);
  }
  public int getNumStyle() {
    return getStyleList().getNumChild();
  }
  public int getNumStyleNoTransform() {
    return getStyleListNoTransform().getNumChildNoTransform();
  }
  public Style getStyle(int i) {
    return (Style)getStyleList().getChild(i);
  }
  public boolean hasStyle() {
    return getStyleList().getNumChild() != 0;
  }
  public void addStyle(Style node) {
    List<Style> list = (parent == null) ? getStyleListNoTransform() : getStyleList();
    list.addChild(node);
  }
  public void addStyleNoTransform(Style node) {
    List<Style> list = getStyleListNoTransform();
    list.addChild(node);
  }
  public void setStyle(Style node, int i) {
    List<Style> list = getStyleList();
    list.setChild(node, i);
  }
  @ASTNodeAnnotation.ListChild(name="Style")
  public List<Style> getStyleList() {
    return (List<Style>)getChild(3);
  }
  public List<Style> getStyleListNoTransform() {
    return (List<Style>)getChildNoTransform(3);
  }
  public Style getStyleNoTransform(int i) {
    return (Style)getStyleListNoTransform().getChildNoTransform(i);
  }
  public List<Style> getStyles() {
    return getStyleList();
  }
  public List<Style> getStylesNoTransform() {
    return getStyleListNoTransform();
  }
  /**
   * The flag and the cached value for shownAttributes are cleared together by
   * shownAttributes_reset.
   */
  protected boolean shownAttributes_computed = false;
  protected java.util.List<Attribute> shownAttributes_value;
  private void shownAttributes_reset() {
    shownAttributes_computed = false;
    shownAttributes_value = null;
  }
  @ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="Eval", declaredAt="/home/user/git/drast/src/torlenix/Eval.jrag:57")
  public java.util.List<Attribute> shownAttributes() {
    // Once computed, the cached list is returned as is, so later changes to the Show children stay
    // invisible until flushAttrCache runs.
    if (shownAttributes_computed) {
      return shownAttributes_value;
    }
    // The computation is bracketed by enterLazyAttribute and leaveLazyAttribute on the shared
    // state, and the flag is set only after the value is stored.
    state().enterLazyAttribute();
    shownAttributes_value = shownAttributes_compute();
    shownAttributes_computed = true;
    state().leaveLazyAttribute();
    return shownAttributes_value;
  }
  /**
   * With no Show children this returns the shared Collections.emptyList, which rejects
   * modification. Otherwise it returns a new ArrayList sized to the count and filled in child
   * order, so three Show children give a three-element list in the same order.
   */
  private java.util.List<Attribute> shownAttributes_compute() {
      if (getNumShow() == 0) {
        return Collections.emptyList();
      }
      ArrayList<Attribute> list = new ArrayList<>(getNumShow());
      for (Attribute attribute : getShowList()) {
        list.add(attribute);
      }
      return list;
    }
  protected boolean styleMap_computed = false;
  protected Map<String, String> styleMap_value;
  private void styleMap_reset() {
    styleMap_computed = false;
    styleMap_value = null;
  }
  @ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="Eval", declaredAt="/home/user/git/drast/src/torlenix/Eval.jrag:68")
  public Map<String, String> styleMap() {
    // Cached like shownAttributes, so edits to the Style children need flushAttrCache before
    // styleMap reflects them.
    if (styleMap_computed) {
      return styleMap_value;
    }
    state().enterLazyAttribute();
    styleMap_value = styleMap_compute();
    styleMap_computed = true;
    state().leaveLazyAttribute();
    return styleMap_value;
  }
  /**
   * Returns Collections.emptyMap when there are no styles. Otherwise each Style's NAME and VALUE
   * go through trimStringLiteral into a HashMap. A later style with the same trimmed name
   * overwrites an earlier one: with two styles named color, the last value wins, and the map keeps
   * no order.
   */
  private Map<String, String> styleMap_compute() {
      if (getNumStyle() == 0) {
        return Collections.emptyMap();
      }
      Map<String, String> map = new HashMap<>();
      for (Style style : getStyleList()) {
        String name = trimStringLiteral(style.getNAME());
        String value = trimStringLiteral(style.getVALUE());
        map.put(name, value);
      }
      return map;
    }
  @ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="Eval", declaredAt="/home/user/git/drast/src/torlenix/Eval.jrag:90")
  public boolean isInclude() {
    return false;
  }
  @ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="Eval", declaredAt="/home/user/git/drast/src/torlenix/Eval.jrag:93")
  public boolean isExclude() {
    return false;
  }
}
