/*
 * Drives the console menu end to end: it feeds a scripted keystroke stream into ConsoleView.main,
 * captures everything printed, checks the messages, then opens a new Model to see what was saved.
 * Standard input and output are swapped before the run and put back afterwards.
 */
package james1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import org.junit.Test;

public class ConsoleViewTest {

    @Test
    public void testMenuAddListDeleteAndSave(){
        new File("students.xml").delete();
        // Add two, list, delete index 0, delete index 5, a word, an unknown option, then quit.
        String input = "1\nAnn Lee\nS1\nBSc\n4\n\n1\nBob Ray\nS2\nMSc\n7\n\n2\n\n3\n0\n\n3\n5\n\nabc\n9\n0\n";
        InputStream oldIn = System.in;
        PrintStream oldOut = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // TextInputPrompt builds its single reader over System.in when that class is first loaded,
        // so this stream only reaches it if nothing earlier in the same run has loaded it.
        System.setIn(new ByteArrayInputStream(input.getBytes()));
        System.setOut(new PrintStream(out, true));
        try {
            ConsoleView.main(new String[0]);
        } finally {
            System.setIn(oldIn);
            System.setOut(oldOut);
        }
        String text = out.toString();

        // Counts matches by splitting. With limit -1, trailing empty pieces are kept, so "x
        // student added." gives two pieces and a count of 1 rather than 0.
        assertEquals(text.split("student added\\.", -1).length - 1, 2);
        assertTrue(text.contains("Ann Lee|S1|BSc|4|"));
        assertTrue(text.contains("Bob Ray|S2|MSc|7|"));
        assertTrue(text.contains("Student Deleted."));
        assertTrue(text.contains("ERROR: Student not deleted."));
        assertEquals(text.split("Invalid menu option\\.", -1).length - 1, 1);
        assertTrue(text.contains("Data saved OK.\nFinished."));

        Student[] students = new Model().getAllStudents();
        assertEquals(students.length, 1);
        assertEquals(students[0].getFullName(), "Bob Ray");
    }
}
