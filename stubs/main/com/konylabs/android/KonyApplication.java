/*
 * Stand-in for the host runtime's application class (not served by any registry): it hands the
 * app's code the runtime logger and the automation session.
 */
package com.konylabs.android;

import ixronex.Automation;
import ixronex.Logger;

public class KonyApplication {
    private static final Logger logger = new Logger();
    private static final Automation automation = new Automation();

    public static Logger bМММ041C041C041C041C041C() {
        return logger;
    }

    public static Automation b041C041C041CМ041C041C041C041C() {
        return automation;
    }
}
