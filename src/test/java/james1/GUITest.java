/*
 * Tests the student and module window. Each test builds it from three small text files, then
 * selects list rows, types in fields and clicks buttons, and reads back list contents, field text
 * and the window's modules and schedule lists. Private components are reached by reflection. Each
 * action or read goes through invokeAndWait, so the test thread waits until Swing has applied it.
 * setUp rewrites the files before every test, so a save made by one test does not carry into the
 * next.
 */
package james1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import java.awt.Point;
import java.awt.Window;
import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import org.junit.Before;
import org.junit.Test;

/**
 * Works the window through its own components, on the event thread. Needs a display (xvfb-run).
 */
public class GUITest {

    /**
     * Built fresh in setUp and replaced in the save test; every helper reads components out of
     * whichever window is stored here.
     */
    private GUI gui;

    @Before
    public void setUp() throws Exception {
        write("data.txt", "Ann Lee|S1|BSc|4\nBob Ray|S2|MSc|7\n");
        write("modules.txt", "Maths|1|1\nPhysics|2|1\nProject|1|2\n");
        write("schedules.txt", "S1|Maths|1|1|A\nS1|Project|1|2|B\nS1|Physics|2|1|C\n");
        gui = build();
    }

    @Test
    public void testListsFromFiles() throws Exception {
        assertEquals(items("jList1"), Arrays.asList("Ann Lee", "Bob Ray"));
        assertEquals(items("jList4"), Arrays.asList("Maths", "Physics", "Project"));
    }

    @Test
    public void testSelectStudentFillsFieldsAndSemesters() throws Exception {
        select("jList1", 0);
        assertEquals(text("jTextField1") + text("jTextField2") + text("jTextField3") + text("jTextField4"), "Ann LeeS1BSc4");
        assertEquals(items("jList2"), Arrays.asList("Maths", "Project"));
        assertEquals(items("jList3"), Arrays.asList("Project", "Physics"));
        SwingUtilities.invokeAndWait(() -> ((JList) field("jList1")).clearSelection());
        assertEquals(text("jTextField1"), "Ann Lee");
    }

    @Test
    public void testSemesterListsTakeClicksAndShowGrade() throws Exception {
        select("jList2", 0);
        // Selecting in jList2 before any student is chosen must not break the later steps. The
        // loop then checks that each semester list is the deepest component at its own (5,5)
        // point, so nothing covers it and clicks reach it.
        select("jList1", 0);
        for (String name : new String[] { "jList2", "jList3" }) {
            JList list = field(name);
            Point p = SwingUtilities.convertPoint(list, 5, 5, gui.getContentPane());
            assertSame(SwingUtilities.getDeepestComponentAt(gui.getContentPane(), p.x, p.y), list);
        }
        select("jList2", 0);
        assertEquals(text("jTextField5"), "A");
        // With Ann selected, jList3 holds Project and Physics, so index 1 is Physics, and the row
        // S1|Physics|2|1|C gives C.
        select("jList3", 1);
        assertEquals(text("jTextField6"), "C");
    }

    @Test
    public void testAddModule() throws Exception {
        setText("jTextField7", "Chem");
        setText("jTextField9", "1");
        // invokeLater rather than invokeAndWait, so the test thread stays free to look for the
        // dialog even if the click blocks while it is shown. The poll below waits up to 100 × 50
        // ms = 5 s.
        SwingUtilities.invokeLater(() -> ((AbstractButton) field("jButton3")).doClick());
        JDialog dialog = null;
        for (int i = 0; i < 100 && dialog == null; i++) {
            Thread.sleep(50);
            for (Window w : Window.getWindows())
                if (w instanceof JDialog && w.isShowing())
                    dialog = (JDialog) w;
        }
        assertNotNull(dialog);
        final JDialog shown = dialog;
        SwingUtilities.invokeAndWait(() -> shown.dispose());
        // With jTextField8 still empty, the click must add nothing. After jTextField8 is set to 2,
        // fields 7, 8 and 9 (Chem, 2, 1) give the module "Chem|2|1", appended as entry 3.
        assertEquals(items("jList4").size(), 3);
        assertEquals(gui.modules.size(), 3);

        setText("jTextField8", "2");
        click("jButton3");
        assertEquals(items("jList4"), Arrays.asList("Maths", "Physics", "Project", "Chem"));
        assertEquals(gui.modules.get(3).toString(), "Chem|2|1");
    }

    @Test
    public void testDeleteSelectedModule() throws Exception {
        // Clicking with no module selected must leave the list as it is; deleting index 1 then
        // removes Physics.
        click("jButton2");
        select("jList4", 1);
        click("jButton2");
        assertEquals(items("jList4"), Arrays.asList("Maths", "Project"));
        assertEquals(gui.modules.size(), 2);
    }

    @Test
    public void testAddSelectedModuleToStudent() throws Exception {
        // The first two clicks, with no student and then with no module, add nothing. With Bob
        // (S2) and Physics selected, the copy of "Physics|2|1" becomes schedule entry 3 with grade
        // U, after the three rows already loaded.
        click("jButton1");
        select("jList1", 1);
        click("jButton1");
        select("jList4", 1);
        click("jButton1");
        assertEquals(gui.schedule.get(3).toString(), "S2|Physics|2|1|U");
        assertEquals(items("jList2"), Arrays.asList());
        assertEquals(items("jList3"), Arrays.asList("Physics"));
    }

    @Test
    public void testSaveAndReload() throws Exception {
        select("jList1", 1);
        select("jList4", 2);
        click("jButton1");
        select("jList4", 0);
        click("jButton2");
        // saveFileInfo is private, so it is called through reflection.
        Method save = GUI.class.getDeclaredMethod("saveFileInfo");
        save.setAccessible(true);
        save.invoke(gui);

        GUI before = gui;
        gui = build();
        assertEquals(items("jList1"), Arrays.asList("Ann Lee", "Bob Ray"));
        assertEquals(items("jList4"), Arrays.asList("Physics", "Project"));
        assertEquals(gui.schedule.toString(), before.schedule.toString());
        select("jList1", 1);
        assertEquals(items("jList2"), Arrays.asList("Project"));
        assertEquals(items("jList3"), Arrays.asList("Project"));

        // Without data.txt, a new window still loads and saves. modules.txt must then hold the two
        // modules left by the earlier save, each line ending in "\n".
        new File("data.txt").delete();
        gui = build();
        save.invoke(gui);
        assertEquals(new String(Files.readAllBytes(Paths.get("modules.txt"))), "Physics|2|1\nProject|1|2\n");
    }

    private static void write(String file, String lines) throws Exception {
        FileWriter out = new FileWriter(file);
        out.write(lines);
        out.close();
    }

    private static GUI build() throws Exception {
        // The one-slot array carries the window out of the lambda, which runs on the event thread.
        GUI[] made = new GUI[1];
        SwingUtilities.invokeAndWait(() -> made[0] = new GUI());
        return made[0];
    }

    @SuppressWarnings("unchecked")
    private <T> T field(String name) {
        try {
            Field f = GUI.class.getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(gui);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private List<Object> items(String name) throws Exception {
        List<Object> items = new ArrayList<Object>();
        JList list = field(name);
        SwingUtilities.invokeAndWait(() -> {
            for (int i = 0; i < list.getModel().getSize(); i++)
                items.add(list.getModel().getElementAt(i));
        });
        return items;
    }

    private void select(String name, int index) throws Exception {
        SwingUtilities.invokeAndWait(() -> ((JList) field(name)).setSelectedIndex(index));
    }

    private void click(String name) throws Exception {
        SwingUtilities.invokeAndWait(() -> ((AbstractButton) field(name)).doClick());
    }

    private void setText(String name, String text) throws Exception {
        SwingUtilities.invokeAndWait(() -> ((JTextField) field(name)).setText(text));
    }

    private String text(String name) throws Exception {
        String[] text = new String[1];
        SwingUtilities.invokeAndWait(() -> text[0] = ((JTextField) field(name)).getText());
        return text[0];
    }
}
