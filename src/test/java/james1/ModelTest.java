/*
 * Checks Model with no students.xml: it starts empty, and after one add, get and deleteStudent
 * reject -1 and 1 (one past the last index) without changing the count.
 */
package james1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.io.File;
import org.junit.Test;

public class ModelTest {

    @Test
    public void testMissingFileAndOutOfRange(){
        new File("students.xml").delete();
        Model model = new Model();
        assertEquals(model.getAllStudents().length, 0);

        model.addStudent(new Student("Jordan Ellis", "1234567", "Computer Science", "5"));
        assertNull(model.get(-1));
        assertNull(model.get(1));
        assertFalse(model.deleteStudent(-1));
        assertFalse(model.deleteStudent(1));
        assertEquals(model.getAllStudents().length, 1);
    }
}
