package app.frame;

/**
 * Plain mutable holder whose fields stay null until assigned.
 */
public final class ConfigHolder
{
    public Helper helper;
    public Settings.Entry confirmed;
}
