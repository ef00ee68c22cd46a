package e;

/**
 * Stand-in for the HTTP client's call type (see y).
 */
public interface d_2 {
}
