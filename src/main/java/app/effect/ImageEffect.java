package app.effect;

// Marker interface; declares no methods.
public interface ImageEffect {
}
