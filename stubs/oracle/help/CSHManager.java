/* Stand-in for Oracle Help for Java's CSHManager: the help window and context-sensitive help. */
package oracle.help;

import java.awt.*;
import java.awt.event.*;
import java.io.IOException;
import java.net.URL;
import java.util.*;
import javax.swing.*;

import oracle.help.library.helpbook.HelpBook;

public class CSHManager
{
    private final Map<String, URL> topics = new TreeMap<>();
    private final JList<String> contents = new JList<>();
    private final JEditorPane page = new JEditorPane();
    private JDialog window;
    private String title;

    /**
     * The Help argument is ignored in this stub, which keeps its own topic list and dialog; Oracle
     * Help for Java's CSHManager shows topics through the Help object it is given.
     */
    public CSHManager(Help theHelp)
    {
        page.setEditable(false);
        contents.addListSelectionListener(e -> {
            try
            {
                page.setPage(topics.get(contents.getSelectedValue()));
            }
            catch (IOException ex)
            {
                page.setText(ex.toString());
            }
        });
    }

    public void addBook(HelpBook theBook, boolean isDefault)
    {
        topics.putAll(theBook.topics);
        contents.setListData(new Vector<>(topics.keySet()));
        title = isDefault ? theBook.title : title;
    }

    public void showNavigatorWindow()
    {
        showTopic(null);
    }

    public void showTopic(String theTopicID)
    {
        if (window != null)
        {
            window.dispose();
        }
        window = new JDialog(Help.clientWindows.peekLast(), title);
        window.add(new JScrollPane(contents), "West");
        window.add(new JScrollPane(page));
        window.setSize(600, 400);
        if (theTopicID != null)
        {
            contents.setSelectedValue(theTopicID, true);
        }
        window.setVisible(true);
    }

    public void addComponent(Component theComponent, String theTopicID, boolean needF1Help, boolean needPopupHelp)
    {
        theComponent.addKeyListener(new KeyAdapter()
        {
            public void keyPressed(KeyEvent e)
            {
                if (needF1Help && e.getKeyCode() == KeyEvent.VK_F1)
                {
                    e.consume();
                    showTopic(theTopicID);
                }
            }
        });
        theComponent.addMouseListener(new MouseAdapter()
        {
            public void mousePressed(MouseEvent e)
            {
                if (needPopupHelp && e.isPopupTrigger())
                {
                    showTopic(theTopicID);
                }
            }
        });
    }
}
