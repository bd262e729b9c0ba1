package oracle.cwm.help_manager;

import java.awt.Component;
import java.awt.Window;

import javax.swing.JComponent;

import oracle.bali.ewt.help.HelpProvider;
import oracle.bali.ewt.help.HelpUnavailableException;
import oracle.bali.ewt.help.HelpUtils;
import oracle.help.CSHManager;
import oracle.help.Help;
import oracle.help.library.helpbook.HelpBook;

/**
 *                 CWMHelpManager
 *
 *              Class to manage the help system
 *              for the app.
 *
 */
public class CWMHelpManager
{
    /**
     * User context sensitive help HelpProvider
     */
    private static HelpProvider   helpProvider;

    /**
     * User context sensitive help manager
     */
    private static CSHManager     helpManager;

    /**
     * Flag indicating whether the help system initialised ok.
     */
    private static boolean        hasHelp = false;

    /**
     *    initialiseHelpBook(Class theHelpClass, String theHelpDir, String theHelpSetFileName, String theHelpTitle)
     *
     *    Method to initialise the help system for the user context sensitive help.
     *
     *    @param  theHelpClass    - The base class, used to get the class loader
     *    @param  theHelpDir      - The directory, relative to the base class, where the helpset is kept
     *    @param  theHelpSetFileName   - The helpset file which contains the Help map
     *    @param  theHelpTitle    - The name of the help set
     */
    public static void initialiseHelpBook(Class theHelpClass, String theHelpDir, String theHelpSetFileName, String theHelpTitle)
    {
        try
        {
            // Runs inside the try so a failure here also leaves hasHelp false. Each call replaces
            // the provider and manager, so components added before a second call stay with the old
            // manager.
            createHelpObjects();
            HelpBook hs = new HelpBook(theHelpClass,theHelpDir,theHelpSetFileName,theHelpTitle );
            helpManager.addBook(hs, true);
            HelpUtils.setDefaultHelpSet(hs);
            // Set only after the book is added and made the default; any exception above leaves
            // help marked unavailable.
            hasHelp = true;
        }
        catch(Exception ex)
        {
            System.err.println("Exception initialising Help:"+ex);
            ex.printStackTrace();
            hasHelp = false;
        }
    }

    /**
     * registerClientWindow(Window theWindow)
     * @param theWindow
     */
    public static void registerClientWindow(Window theWindow) {
        // Not gated on hasHelp, unlike the other entry points, so windows can be registered before
        // or without a successful initialisation.
        Help.registerClientWindow(theWindow);
    }

    /**
     * unregisterClientWindow(Window theWindow)
     * @param theWindow
     */
    public static void unregisterClientWindow(Window theWindow) {
        Help.unregisterClientWindow(theWindow);
    }

    /**
     * Create the help set provider and manager
     */
    private static void createHelpObjects()
    {
        helpProvider = new ManagerHelpProvider();
        helpManager = new CSHManager( new Help() );
        // The provider is installed before the book loads, so if loading fails it stays the
        // default and reports help as unavailable.
        HelpUtils.setDefaultHelpProvider( helpProvider );
    }

    public static void addContextComponent(JComponent theJComponent, String theHelpID, boolean enableCSH)
    {
        if (hasHelpInitialised())
        {
            // Only this overload records the ID through HelpUtils, which showHelpForComponent and
            // the provider read back. Components added through the other overload fall back to the
            // navigator unless their ID is set elsewhere.
            HelpUtils.setHelpID(theJComponent, theHelpID);
            // The single flag is passed for both CSH options, so they are always enabled or
            // disabled together.
            helpManager.addComponent(theJComponent, theHelpID, enableCSH, enableCSH);
        }
        else
        {
            System.err.println("Help is not available");
        }
    }

    public static void addContextComponent(Component theComponent, String theHelpID, boolean enableCSH)
    {
        if (hasHelpInitialised())
        {
            helpManager.addComponent(theComponent, theHelpID, enableCSH, enableCSH);
        }
        else
        {
            System.err.println("Help is not available");
        }
    }
    /**
     * @return Returns true if the Help system initialised ok.
     */
    public static boolean hasHelpInitialised() {
        return hasHelp;
    }

    /**
     * Show the help window, where the user can view the table of contents.
     */
    public static void showHelpNavigator()
    {
        if (hasHelpInitialised())
        {
            helpManager.showNavigatorWindow();
        }
        else
        {
            System.err.println("Help is not available");
        }
    }

    /**
     * Show the Help for the Component theComponent.
     * @param theComponent
     */
	public static void showHelpForComponent(Component theComponent)
	{
        if (hasHelpInitialised())
        {
            String topicID = HelpUtils.getHelpID(theComponent);
            // A component with no help ID opens the table of contents rather than failing.
            if (topicID != null)
            {
                helpManager.showTopic(topicID);
            }
            else
            {
                showHelpNavigator();
            }
        }
        else
        {
            System.err.println("Help is not available");
        }
	}

     /**
     *   ManagerHelpProvider
     *
     *   Class to provide Help for the CWM-B Manager
     *   to the user context sensitive help system.
     *
     */
	private static class ManagerHelpProvider implements HelpProvider
    {
        /**
         * ManagerHelpProvider()
         */
		public ManagerHelpProvider()
		{
		}

        /**
         * ManagerHelpProvider(String programID)
         */
		public ManagerHelpProvider(String programID)
        {
        }

        /**
         *    showHelp(Component theComponent)
         *
         *    Method to show the help topic for component.
         *
         */
        public void showHelp(Component theComponent) throws HelpUnavailableException
        {
            if (!CWMHelpManager.hasHelpInitialised())
	       {
                // Throws instead of printing, so the help framework calling this provider learns
                // that help is unavailable.
                throw new HelpUnavailableException();
            }
            else
            {
                if (HelpUtils.getHelpID(theComponent) != null)
                    CWMHelpManager.helpManager.showTopic(HelpUtils.getHelpID(theComponent));
                else
                    CWMHelpManager.helpManager.showNavigatorWindow();
            }

        }
    }
}
