/* Placeholder until the TLS stand-ins (the absolute https hosts the code names) are written. */
package standin;

final class Tls {
    private Tls() {
    }

    static void start() {
    }
}
