package app.theme;

/** Gives the colour of a theme key. */
public interface ColorProvider {
    int getColor(int key);
}
