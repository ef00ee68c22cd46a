package app.drawable;

// Marker interface; declares no methods.
public interface BitmapMarker {

}
