/*
 * Holds a named page with its list of items, and renders it as text through Config.appendPage with
 * a Printer starting at zero.
 */
package app.pages;

import java.util.ArrayList;
import java.util.List;

import app.config.Config;

public final class Page {
  public final String name;

  public final List items;

  public Page(String name, ArrayList items) {
    this.name = name;
    this.items = items;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    Config.appendPage(sb, new Printer(0), this);
    return sb.toString();
  }
}
