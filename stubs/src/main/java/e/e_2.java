package e;

import java.io.IOException;

/**
 * Stand-in for the HTTP client's callback: a response, or the failure.
 */
public interface e_2 {
    void a(d_2 call, b0 response);

    void a(d_2 call, IOException exception);
}
