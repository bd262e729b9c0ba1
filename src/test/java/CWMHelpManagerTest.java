/*
 * Checks CWMHelpManager through the HelpExample frame: each test starts the example, then fires
 * key or mouse events or calls the manager directly, and inspects the help dialog that appears.
 * The helpers find that dialog as the first showing JDialog, search its component tree for the
 * contents list or the page, and poll the page text until it arrives. After each test, every
 * window is unregistered and disposed so the next test starts with none registered.
 */
import static org.junit.Assert.*;

import java.awt.*;
import java.awt.event.*;
import java.util.stream.Stream;
import javax.swing.*;

import oracle.cwm.help_manager.CWMHelpManager;
import org.junit.*;

/** CWMHelpManager's jobs, as the example's user sees them. */
public class CWMHelpManagerTest
{
    @After
    public void closeWindows()
    {
        for (Window w : Window.getWindows())
        {
            CWMHelpManager.unregisterClientWindow(w);
            w.dispose();
        }
    }

    /**
     * Searches depth-first: it returns the component itself if it has the type, else the first
     * match among its children, or null. A non-matching component that is not a Container makes
     * the cast throw.
     */
    static <T> T find(Component theComponent, Class<T> theType)
    {
        return theType.isInstance(theComponent) ? theType.cast(theComponent)
            : Stream.of(((Container) theComponent).getComponents()).map(c -> find(c, theType)).filter(t -> t != null).findFirst().orElse(null);
    }

    static JDialog helpWindow()
    {
        return (JDialog) Stream.of(Window.getWindows()).filter(w -> w.isShowing() && w instanceof JDialog).findFirst().orElse(null);
    }

    /**
     * Checks up to 50 times at 100 ms, about five seconds, since JEditorPane can load a page in
     * the background; the final assert fails the test on timeout.
     */
    static void assertPage(String theText) throws Exception
    {
        JEditorPane page = find(helpWindow(), JEditorPane.class);
        for (int i = 0; i < 50 && !page.getText().contains(theText); i++)
        {
            Thread.sleep(100);
        }
        assertTrue(page.getText().contains(theText));
    }

    static void pressF1(Component theComponent)
    {
        // The event is sent straight to the component, so the component needs no focus.
        theComponent.dispatchEvent(new KeyEvent(theComponent, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_F1, '\0'));
    }

    @Test
    public void missingHelpSet()
    {
        HelpExample.start();
        assertTrue(CWMHelpManager.hasHelpInitialised());
        CWMHelpManager.initialiseHelpBook(HelpExample.class, "help", "none", "None");
        assertFalse(CWMHelpManager.hasHelpInitialised());
        CWMHelpManager.showHelpNavigator();
        pressF1(HelpExample.button);
        assertNull(helpWindow());
    }

    @Test
    public void contextHelp() throws Exception
    {
        HelpExample.start();
        pressF1(HelpExample.field);
        assertPage("name");
        pressF1(HelpExample.button);
        assertPage("contents");
        Canvas canvas = new Canvas();
        CWMHelpManager.addContextComponent(canvas, "field", true);
        // These arguments make a popup trigger from button 3, so the canvas, added with true, must
        // show the field topic.
        canvas.dispatchEvent(new MouseEvent(canvas, MouseEvent.MOUSE_PRESSED, 0, 0, 1, 1, 1, true, MouseEvent.BUTTON3));
        assertPage("name");
    }

    @Test
    public void showHelpForComponent() throws Exception
    {
        HelpExample.start();
        CWMHelpManager.showHelpForComponent(new JLabel());
        ListModel<?> contents = find(helpWindow(), JList.class).getModel();
        assertEquals("button field", contents.getElementAt(0) + " " + contents.getElementAt(1));
        CWMHelpManager.showHelpForComponent(HelpExample.field);
        assertPage("name");
    }

    @Test
    public void registerClientWindow()
    {
        JFrame frame = HelpExample.start();
        CWMHelpManager.showHelpNavigator();
        assertSame(frame, helpWindow().getOwner());
        CWMHelpManager.unregisterClientWindow(frame);
        CWMHelpManager.showHelpNavigator();
        assertNull(helpWindow().getOwner());
    }
}
