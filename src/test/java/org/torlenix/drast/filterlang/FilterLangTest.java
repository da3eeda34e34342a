/*
 * Checks the derived values of filter-language nodes built directly, without a parser. It covers a
 * rule's style map and shown attributes, style-map caching, independent tree copies, literal
 * evaluation, typed path parts, and how token constructors take text and positions from beaver
 * symbols.
 */
package org.torlenix.drast.filterlang;

import static org.junit.Assert.*;

import beaver.Symbol;
import drast.model.Node;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import org.junit.Test;

public class FilterLangTest {
  /**
   * Builds a rule with no path parts and no condition, so each test varies only the shown
   * attributes and styles.
   */
  private static Rule rule(List<Attribute> shows, Style... styles) {
    return new Rule(new List<PathPart>(), new Opt<Expr>(), shows,
        new List<Style>().addAll(Arrays.asList(styles)));
  }

  @Test
  public void styleMapTrimsQuotesAndKeepsTheLaterValue() {
    Rule rule = rule(new List<Attribute>(), new Style("\"color\"", "\"red\""),
        new Style("\"shape\"", "\"box\""), new Style("\"color\"", "\"blue\""));
    // Quotes are removed from both name and value, and the later color entry replaces red with
    // blue.
    assertEquals(Map.of("color", "blue", "shape", "box"), rule.styleMap());
    // This rule, with no path and no condition, counts as neither include nor exclude.
    assertFalse(rule.isInclude());
    assertFalse(rule.isExclude());
    assertEquals(Collections.emptyMap(), rule(new List<Attribute>()).styleMap());
  }

  @Test
  public void shownAttributesFollowTheShowList() {
    Attribute first = new Attribute();
    Attribute second = new Attribute();
    Rule rule = rule(new List<Attribute>().add(first).add(second));
    assertEquals(Arrays.asList(first, second), rule.shownAttributes());
    assertTrue(rule(new List<Attribute>()).shownAttributes().isEmpty());
  }

  @Test
  public void styleMapIsCachedUntilFlushed() {
    Rule rule = rule(new List<Attribute>(), new Style("\"color\"", "\"red\""));
    rule.styleMap();
    rule.addStyle(new Style("\"shape\"", "\"box\""));
    // The map was computed before addStyle, so the cached result still lacks shape until
    // flushAttrCache clears it.
    assertEquals(Map.of("color", "red"), rule.styleMap());
    rule.flushAttrCache();
    assertEquals(Map.of("color", "red", "shape", "box"), rule.styleMap());
  }

  @Test
  public void treeCopyHasItsOwnChildren() {
    Rule rule = rule(new List<Attribute>(), new Style("\"color\"", "\"red\""));
    Rule copy = rule.treeCopy();
    assertEquals(rule.styleMap(), copy.styleMap());
    copy.addStyle(new Style("\"shape\"", "\"box\""));
    rule.flushAttrCache();
    // Even after flushing, the original shows only red, because the style added to the copy went
    // into the copy's own list.
    assertEquals(Map.of("color", "red"), rule.styleMap());
  }

  @Test
  public void literalsEvaluate() {
    Node node = new Node();
    assertEquals("visible", new StringLiteral("\"visible\"").eval(node));
    // A value without surrounding quotes is returned unchanged.
    assertEquals("bare", new StringLiteral("bare").eval(node));
    assertEquals(Boolean.TRUE, new TrueLiteral().eval(node));
    assertEquals("true", new TrueLiteral().unparse());
  }

  @Test
  public void typedNodeNamesItsTypeAndTakesACondition() {
    TypedNode part = new TypedNode("MethodDecl", new Opt<Expr>());
    assertEquals("MethodDecl", part.typeName());
    assertTrue(part.isTypedNode());
    // An empty Opt means no condition; setCondition fills it with the very object it is given.
    assertFalse(part.hasCondition());
    Expr condition = new TrueLiteral();
    part.setCondition(condition);
    assertTrue(part.hasCondition());
    assertSame(condition, part.getCondition());
  }

  @Test
  public void tokensTakeTheSymbolsTextAndPositions() {
    Style style = new Style(new Symbol((short) 1, 3, 9, "\"color\""),
        new Symbol((short) 1, 11, 16, "\"red\""));
    assertEquals("\"color\"", style.getNAME());
    // Start and end come from the symbol's second and third constructor arguments.
    assertEquals(3, style.NAMEstart);
    assertEquals(9, style.NAMEend);
    assertEquals("\"red\"", style.getVALUE());
    assertEquals(11, style.VALUEstart);
    assertEquals(16, style.VALUEend);
    TypedNode part = new TypedNode(new Symbol((short) 1, 20, 29, "MethodDecl"), new Opt<Expr>());
    assertEquals("MethodDecl", part.typeName());
    assertEquals(20, part.TYPEstart);
    assertEquals(29, part.TYPEend);
    // A name symbol made from 42 instead of a string makes the constructor throw.
    assertThrows(UnsupportedOperationException.class,
        () -> new Style(new Symbol(42), new Symbol("\"red\"")));
  }
}
