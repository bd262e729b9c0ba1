/*
 * Builds the sample frame used by the tests and by main. start loads help.properties from the help
 * folder beside this class, with the title Example Help. It adds the field (flag true) and the
 * button (flag false) as context components, and registers the frame as a client window before
 * showing it.
 */
import javax.swing.*;

import oracle.cwm.help_manager.CWMHelpManager;

/** An application that runs its help through CWMHelpManager. */
public class HelpExample
{
    static JTextField field;
    static JButton button;

    public static JFrame start()
    {
        CWMHelpManager.initialiseHelpBook(HelpExample.class, "help", "help.properties", "Example Help");
        JFrame frame = new JFrame("Help example");
        field = new JTextField(20);
        button = new JButton("Help contents");
        button.addActionListener(e -> CWMHelpManager.showHelpNavigator());
        CWMHelpManager.addContextComponent(field, "field", true);
        CWMHelpManager.addContextComponent(button, "button", false);
        frame.add(field, "North");
        frame.add(button);
        frame.pack();
        CWMHelpManager.registerClientWindow(frame);
        frame.setVisible(true);
        return frame;
    }

    public static void main(String[] args)
    {
        // Exit on close is set only when run as a program, so tests can dispose the frame without
        // ending the JVM.
        start().setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    }
}
