/*
 * Stand-in for the host runtime's report channel (not served by any registry): the entries go,
 * comma-separated, through the automation session's socket when it is open.
 */
package ixronex;

import android.util.Log;

import com.konylabs.android.KonyApplication;

public class ReportSender {
    public static void send(String[] entries) {
        Automation.Socket socket = KonyApplication.b041C041C041CМ041C041C041C041C().getSocket();
        if (socket != null && socket.isOpen()) {
            socket.send(String.join(",", entries));
        } else {
            Log.w("ReportSender", "no open automation socket");
        }
    }
}
