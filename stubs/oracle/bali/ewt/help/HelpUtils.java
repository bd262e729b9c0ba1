/* Stand-in for Oracle EWT's HelpUtils: help ids on components, F1 to the default help provider. */
package oracle.bali.ewt.help;

import java.awt.Component;
import javax.swing.*;

public class HelpUtils
{
    private static HelpProvider defaultProvider;
    private static Object defaultHelpSet;

    public static void setDefaultHelpProvider(HelpProvider theProvider)
    {
        defaultProvider = theProvider;
    }

    public static void setDefaultHelpSet(Object theHelpSet)
    {
        defaultHelpSet = theHelpSet;
    }

    public static void setHelpID(JComponent theComponent, String theHelpID)
    {
        theComponent.putClientProperty(HelpUtils.class, theHelpID);
        theComponent.registerKeyboardAction(e -> {
            try
            {
                defaultProvider.showHelp(theComponent);
            }
            catch (HelpUnavailableException ex)
            {
                System.err.println(ex);
            }
        }, KeyStroke.getKeyStroke("F1"), JComponent.WHEN_FOCUSED);
    }

    public static String getHelpID(Component theComponent)
    {
        return theComponent instanceof JComponent c ? (String) c.getClientProperty(HelpUtils.class) : null;
    }
}
