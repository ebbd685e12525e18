// Stand-in for the desugaring library's j$.util.Objects (Java 8 API back-port), which is not served here.
// Hands on to java.util.Objects; only the methods the app calls.
package j$.util;

public final class Objects {

    private Objects() {
    }

    public static <T> T requireNonNull(T obj) {
        return java.util.Objects.requireNonNull(obj);
    }
}
