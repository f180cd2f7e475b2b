package james1;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Console prompts for ConsoleView. Every read goes through one reader kept for the whole run, so
 * input piped in is not lost between calls. At the end of input the program ends, unsaved.
 */
public class TextInputPrompt
{
    /**
     * Static, so every prompt reads from one buffer. A new reader per call could read ahead and
     * swallow lines that were meant for the next prompt.
     */
    private static BufferedReader in = new BufferedReader(new InputStreamReader(System.in));

    public static String getString(String prompt)
    {
        System.out.println(prompt);
        String line = null;
        try
        {
            line = in.readLine();
        }
        catch (IOException e)
        {
            // Treated as the end of input.
        }
        if (line == null)
            System.exit(0);
        return line;
    }

    public static int getInt(String prompt)
    {
        while (true)
        {
            try
            {
                // Trim lets " 4 " parse as 4. Blank or non-numeric lines ask again, and end of
                // input still exits inside getString.
                return Integer.parseInt(getString(prompt).trim());
            }
            catch (NumberFormatException e)
            {
                // Not a whole number: ask again.
            }
        }
    }

    public static void pause()
    {
        getString("Press Enter to continue.");
    }
}
