/* Stand-in for Oracle Help for Java's HelpBook: a .properties helpset of topicId=page.html. */
package oracle.help.library.helpbook;

import java.io.*;
import java.net.URL;
import java.util.*;

public class HelpBook
{
    public final Map<String, URL> topics = new TreeMap<>();
    public final String title;

    /**
     * This stub reads a Properties file mapping topic ids to pages, where Oracle Help for Java
     * reads helpset files.
     */
    public HelpBook(Class theClass, String theDir, String theFile, String theTitle) throws IOException
    {
        String name = theDir + "/" + theFile;
        URL helpSet = Objects.requireNonNull(theClass.getResource(name), name);
        Properties map = new Properties();
        try (InputStream in = helpSet.openStream())
        {
            map.load(in);
        }
        for (String id : map.stringPropertyNames())
        {
            topics.put(id, new URL(helpSet, map.getProperty(id)));
        }
        title = theTitle;
    }
}
