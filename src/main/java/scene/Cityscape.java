package scene;

/** A place on the map: its coordinates and name. */
public class Cityscape {
    public final double latitude;
    public final double longitude;
    public final String title;

    public Cityscape(double latitude, double longitude, String title) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.title = title;
    }
}
