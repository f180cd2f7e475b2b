/*
 * Checks ScheduleEntry's defaults, its five-argument constructor and each settheX and gettheX
 * pair. Every test builds its own entry, and JUnit 4 makes a new test-class instance for each test
 * method, so no state passes between tests and they can run in any order.
 */
package james1;

import static org.junit.Assert.assertEquals;
import org.junit.Test;

public class ScheduleEntryTest {
    
    /**
     * JUnit 4 needs a public no-argument constructor to create the test class; this one does
     * nothing.
     */
    public ScheduleEntryTest() {
    }

    @Test
    public void testScheduleEntry(){
        System.out.println("Testing Default Constructor");
        ScheduleEntry scheduleEntry = new ScheduleEntry();
        
        assertEquals(scheduleEntry.gettheStudentID(), "");
        assertEquals(scheduleEntry.gettheModule(), "");
        assertEquals(scheduleEntry.gettheSemester(), "");
        assertEquals(scheduleEntry.gettheLength(), "");
        // The grade is the only field whose default is not empty, so a never-graded entry reads as
        // "U".
        assertEquals(scheduleEntry.gettheGrade(), "U");
    }
    
    @Test
    public void testParameterisedConstructor(){
        System.out.println("Testing Parameterised Constructor");
        // Length is passed as the string "2", unlike Module where length is an int, so these
        // checks compare strings.
        ScheduleEntry scheduleEntry = new ScheduleEntry("1234567", "Computer Networking", "Semester 1", "2","A");      
        
        assertEquals(scheduleEntry.gettheStudentID(), "1234567");
        assertEquals(scheduleEntry.gettheModule(), "Computer Networking");
        assertEquals(scheduleEntry.gettheSemester(), "Semester 1");
        assertEquals(scheduleEntry.gettheLength(), "2");
        assertEquals(scheduleEntry.gettheGrade(), "A");
    }
    
    @Test
    public void testGettheStudentID(){
        ScheduleEntry scheduleEntry = new ScheduleEntry();
        System.out.println("Testing settheStudentID and gettheStudentID");
        // Each setter test starts from the defaults, so a pass shows the setter replaced the empty
        // string with the new value.
        scheduleEntry.settheStudentID("1234567");
        assertEquals(scheduleEntry.gettheStudentID(), "1234567");
    }
    
    @Test
    public void testGettheModule(){
        ScheduleEntry scheduleEntry = new ScheduleEntry();
        System.out.println("Testing settheModule and gettheModule");
        scheduleEntry.settheModule("Computer Networking");
        assertEquals(scheduleEntry.gettheModule(), "Computer Networking");
    }
    
    @Test
    public void testGettheSemester(){
        ScheduleEntry scheduleEntry = new ScheduleEntry();
        System.out.println("Testing settheSemester and gettheSemester");
        scheduleEntry.settheSemester("Semester 1");
        assertEquals(scheduleEntry.gettheSemester(), "Semester 1");
    }
    
    @Test
    public void testGettheLength(){
        ScheduleEntry scheduleEntry = new ScheduleEntry();
        System.out.println("Testing settheLength and gettheLength");
        scheduleEntry.settheLength("2");
        assertEquals(scheduleEntry.gettheLength(), "2"); 
    }
    
    @Test
    public void testGettheGrade(){
        ScheduleEntry scheduleEntry = new ScheduleEntry();
        System.out.println("Testing settheGrade and gettheGrade");
        scheduleEntry.settheGrade("A");
        assertEquals(scheduleEntry.gettheGrade(), "A"); 
    }

   
}
