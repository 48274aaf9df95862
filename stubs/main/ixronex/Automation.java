/*
 * Stand-in for the host runtime's test-automation session (not served by any registry), handed
 * out by KonyApplication. The session is not running unless a test sets it; its socket keeps what
 * is sent, and the messages handed to it are kept.
 */
package ixronex;

import java.util.ArrayList;
import java.util.List;

public class Automation {
    public enum State { STOPPED, RUNNING }

    public static State state = State.STOPPED;
    public final Socket socket = new Socket();
    public final Server server = new Server();
    public final List<String> handledMessages = new ArrayList<String>();

    public static State getState() {
        return state;
    }

    public Socket getSocket() {
        return socket;
    }

    public Server getServer() {
        return server;
    }

    public void handleMessage(String message) {
        handledMessages.add(message);
    }

    public static class Socket {
        public boolean open = true;
        public final List<String> sent = new ArrayList<String>();

        public boolean isOpen() {
            return open;
        }

        public void send(String message) {
            sent.add(message);
        }
    }

    public static class Server {
        public boolean running = true;

        public void stop() {
            running = false;
        }
    }
}
