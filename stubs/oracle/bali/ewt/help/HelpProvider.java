/* Stand-in for Oracle EWT's HelpProvider. */
package oracle.bali.ewt.help;

import java.awt.Component;

public interface HelpProvider
{
    void showHelp(Component theComponent) throws HelpUnavailableException;
}
