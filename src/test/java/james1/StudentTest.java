/*
 * Every test starts from a new Student, so the module list begins empty in each; the
 * default-constructor test leaves that list unchecked, and only testAddModule looks at it.
 */
package james1;

import static org.junit.Assert.assertEquals;
import org.junit.Test;

/**
 * Checks the string defaults and each setter and getter pair, and adding a module.
 */
public class StudentTest {
    
    public StudentTest() {
    }

    @Test
    public void testStudent(){
        System.out.println("Testing Default Constructor");
        Student student = new Student();
        
        // All four string fields start empty, so before any module is added toString gives just
        // ||||.
        assertEquals(student.getFullName(), "");
        assertEquals(student.getStudentID(), "");
        assertEquals(student.getAwardTitle(), "");
        assertEquals(student.getLevel(), "");        
    }
    
    @Test
    public void testParameterisedConstructor(){
        System.out.println("Testing Parameterised Constructor");
        // Level is passed as "5", a string, because Student keeps level as text.
        Student student = new Student("Jordan Ellis", "1234567", "Computer Science", "5");      
        
        assertEquals(student.getFullName(), "Jordan Ellis");
        assertEquals(student.getStudentID(), "1234567");
        assertEquals(student.getAwardTitle(), "Computer Science");
        assertEquals(student.getLevel(), "5");
    }
    
    @Test
    public void testGetFullName(){
        Student student = new Student();
        System.out.println("Testing setfullname and getfullName");
        student.setFullName("Jordan Ellis");
        assertEquals(student.getFullName(), "Jordan Ellis");
    }
    
    @Test
    public void testGetStudentID(){
        Student student = new Student();
        System.out.println("Testing setStudentID and getStudentID");
        student.setStudentID("1234567");
        assertEquals(student.getStudentID(), "1234567");
    }
    
    @Test
    public void testGetAwardTitle(){
        Student student = new Student();
        System.out.println("Testing setAwardTitle and getAwardTitle");
        student.setAwardTitle("Computer Science");
        assertEquals(student.getAwardTitle(), "Computer Science");
    }
    
    @Test
    public void testGetLevel(){
        Student student = new Student();
        System.out.println("Testing setLevel and getLevel");
        student.setLevel("5");
        assertEquals(student.getLevel(), "5");  
    }
    
    @Test
    public void testAddModule(){
        Student student = new Student();
        // On the empty list contains returns false, so the module is added and the dialog branch
        // in addModule is never reached, which keeps this test from opening a Swing window.
        student.addModule("Computer Networking", "A");
        assertEquals(student.getModules().size(), 1);
        // Only the name is checked, since addModule stores the name alone and Module has no field
        // for the grade "A".
        assertEquals(student.getModules().get(0).getModuleName(), "Computer Networking");
    }
}
