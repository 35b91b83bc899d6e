package org.telegram.ui.Cells;

/** Makes a cell's fallback content (a drawable or text) when it has none of its own. */
public interface u9010u6b65u53d1u6398u6025u505cu4e0eu62c9u67aau7684u771fu76f8_2 {
    Object get();
}
