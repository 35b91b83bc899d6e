/*
 * A route is a named list of pages, and a page can lead to a nested route through an AlphaView
 * item, so routes form a tree. Slash-separated paths are matched one segment per level, by page
 * name, to find pages or to insert new ones. withPages and filterPages build a new route under a
 * new name: each page is either replaced by the override with the same name or passed through
 * Copier. filterPages also drops some pages, chosen by the flavor id.
 */
package app.pages;

import androidx.lifecycle.DimenUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.config.Config;
import app.copy.Copier;
import app.syntax.Flavor;

public class Route {
  public final String name;

  public final List pages;

  public Route(String name, List pages) {
    this.name = name;
    this.pages = pages;
  }

  public String getName() {
    return this.name;
  }

  public List getPages() {
    return this.pages;
  }

  // Walks the slash-separated path through nested routes and inserts the pages
  // before the page named by the last segment.
  public static void insertPages(Route route, String[] names, int index, Page[] pages) {
    String name = names[index];
    boolean isLast = (index == names.length - 1);
    List<Page> subpages = route.getPages();
    // If no page matches at some level, or a matched page that is not the last segment has no
    // nested route, nothing is inserted and no error is raised.
    int i = 0, subpageCount = subpages.size();
    for (; i < subpageCount; i++) {
      Page subpage = subpages.get(i);
      if (name.equals(subpage.name)) {
        if (isLast) {
          // Inserting at i + j keeps the new pages in order ahead of the match, e.g. a match at 2
          // with two pages puts them at 2 and 3 and moves the matched page to 4.
          for (int j = 0, pageCount = pages.length; j < pageCount; j++)
            subpages.add(i + j, pages[j]);
        } else {
          Route parent = findParent(subpage);
          if (parent != null)
            insertPages(parent, names, index + 1, pages);
        }
        // Only the first page with the name is used, and stopping here also keeps the loop from
        // meeting the shifted match again.
        break;
      }
    }
  }

  public static Route findParent(Page subpage) {
    // Each item must be an AlphaView or the cast fails, and the first item with a non-null route
    // wins.
    for (AlphaView alpha : (List<AlphaView>) subpage.items)
      if (alpha.route != null)
        return alpha.route;
    return null;
  }

  public final void addPages(String path, Page... pages) {
    if (pages.length != 0)
      insertPages(this, path.split("/"), 0, pages);
  }

  public final Page findPageByPath(String path) {
    return findPage(0, path.split("/"));
  }

  public final Page findPage(int index, String[] names) {
    String name = names[index];
    boolean isLast = (index == names.length - 1);
    List<Page> subpages = getPages();
    for (Page subpage : subpages) {
      if (name.equals(subpage.name)) {
        if (isLast)
          return subpage;
        Route parent = findParent(subpage);
        if (parent != null)
          return parent.findPage(index + 1, names);
        // A matched page with no nested route ends the search with null, and later pages with the
        // same name are not checked.
        break;
      }
    }
    return null;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    Config.appendRoute(sb, new Printer(0), this);
    return sb.toString();
  }

  public final Route withPages(String name, Page... overrides) {
    int count = overrides.length;
    // With no overrides, the whole route is passed through Copier and its pages are reused under
    // the new name.
    if (count == 0)
      return new Route(name, Copier.copyRoute(new DimenUtil(0), this).getPages());

    // If two overrides share a name, the later one wins, and an override whose name matches no
    // page is ignored.
    Map<String, Page> map = new HashMap<>(count);
    for (Page override : overrides)
      map.put(override.name, override);
    List<Page> pages = getPages();
    List<Page> list = new ArrayList<>(pages.size());
    for (Page subpage : pages) {
      Page override = map.get(subpage.name);
      if (override != null)
        list.add(override);
      else
        list.add(Copier.copyPage(new DimenUtil(0), subpage));
    }
    return new Route(name, list);
  }

  public final Route filterPages(String name, Flavor kind, Page... overrides) {
    int count = overrides.length;
    Map<String, Page> map;
    if (count == 0)
      map = Collections.emptyMap();
    else {
      map = new HashMap<>(count);
      for (Page override : overrides)
        map.put(override.name, override);
    }
    List<Page> pages = getPages();
    List<Page> list = new ArrayList<>(pages.size());
    for (Page subpage : pages) {
      boolean remove = false;
      // Which pages are dropped depends on the flavor id
      switch (kind.id) {
        case 20:
          remove = "boolean".equals(subpage.name);
          break;
        case 21:
          remove = ("class-name".equals(subpage.name));
          break;
        case 22:
          remove = ("class-name".equals(subpage.name));
          break;
        default:
          remove = ("class-name".equals(subpage.name) || "function".equals(subpage.name));
          break;
      }
      // A dropped page is skipped even when an override with its name was given.
      if (remove)
        continue;
      Page override = map.get(subpage.name);
      if (override != null)
        list.add(override);
      else
        list.add(Copier.copyPage(new DimenUtil(0), subpage));
    }
    return new Route(name, list);
  }
}
