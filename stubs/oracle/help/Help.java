/* Stand-in for Oracle Help for Java's Help: the client windows, the last owning the help window. */
package oracle.help;

import java.awt.Window;
import java.util.LinkedList;

public class Help
{
    static final LinkedList<Window> clientWindows = new LinkedList<>();

    public static void registerClientWindow(Window theWindow)
    {
        clientWindows.add(theWindow);
    }

    public static void unregisterClientWindow(Window theWindow)
    {
        clientWindows.remove(theWindow);
    }
}
