/* Stand-in for Oracle EWT's HelpUnavailableException. */
package oracle.bali.ewt.help;

public class HelpUnavailableException extends Exception
{
}
