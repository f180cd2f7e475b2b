/*
 * Checks Module's defaults, its three-argument constructor and each setter and getter pair. Each
 * test builds its own instance and prints a label first. The defaults asserted here matter for
 * persistence, since XMLEncoder leaves out properties equal to a new Module's, so changing them
 * changes what older saved data loads back as.
 */
package james1;

import static org.junit.Assert.assertEquals;
import org.junit.Test;

public class ModuleTest {
    
    public ModuleTest() {
    }

    @Test
    public void testModule(){
        System.out.println("Testing Default Constructor");
        Module module = new Module();
        
        assertEquals(module.getModuleName(), "");
        assertEquals(module.getSemester(), 1);
        assertEquals(module.getLength(), 1);
    }
    
    @Test
    public void testParameterisedConstructor(){
        System.out.println("Testing Parameterised Constructor");
        // The values differ from the defaults, so a constructor that ignored an argument would
        // fail these checks.
        Module module = new Module("Computer Networking", 2, 2);      
        
        assertEquals(module.getModuleName(), "Computer Networking");
        assertEquals(module.getSemester(), 2);
        assertEquals(module.getLength(), 2);
    }
    
    @Test
    public void testGetModuleName(){
        Module module = new Module();
        System.out.println("Testing setModulename and getModuleName");
        module.setModuleName("Computer Networking");
        assertEquals(module.getModuleName(), "Computer Networking");
    }
    
    @Test
    public void testGetSemester(){
        Module module = new Module();
        System.out.println("Testing setSemester and getSemester");
        module.setSemester(2);
        assertEquals(module.getSemester(), 2);
    }
    
    @Test
    public void testGetLength(){
        Module module = new Module();
        System.out.println("Testing setLength and getLength");
        module.setLength(2);
        assertEquals(module.getLength(), 2);        
    }
}
