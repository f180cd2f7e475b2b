/*
 * Holds a student's name, ID, award title and level as strings, plus their module list, and is the
 * element type Model saves and loads with XMLEncoder and XMLDecoder. Both constructors create an
 * empty list, so addModule and toString rely on it; if setModules is passed null, both throw
 * NullPointerException.
 */
package james1;

import java.util.ArrayList;

import javax.swing.JOptionPane;

public class Student { 
	
	public String fullName = "";
	public String studentID = "";
	public String awardTitle = "";
	public String level = "";
	
	
	public ArrayList<Module> modules = null;
	
	public Student(){
		modules = new ArrayList<Module>();
                
	}
	
	public Student(String newfullName, String newStudentID, String newAwardTitle, String newLevel){
		this.fullName = newfullName;
		this.studentID = newStudentID;
		this.awardTitle = newAwardTitle;
		this.level = newLevel;
		
		modules = new ArrayList<Module>();
		
	}
	
	public String toString(){
		// Each student field is followed by "|", and module strings are appended with no
		// separator, e.g. "Ann|7|BSc|5|" then "Networks|1|1" gives Ann|7|BSc|5|Networks|1|1.
		String r = fullName + "|" + studentID + "|" + awardTitle + "|" + level + "|";
                for(Module m : modules){
                    r += m.toString();
                }
		return r;
	}
	
	public void addModule(String moduleName, String grade){
            // to create a new module
            Module m = new Module();
            
                m.moduleName = moduleName; 		
		// to add the modules created
                if( !modules.contains(m))
		modules.add(m);
                else
                    JOptionPane.showMessageDialog(null, "This class exits!");
	}
        
        
        
        public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getStudentID() {
        return studentID;
    }

    public void setStudentID(String studentID) {
        this.studentID = studentID;
    }

    public String getAwardTitle() {
        return awardTitle;
    }

    public void setAwardTitle(String awardTitle) {

            this.awardTitle = awardTitle;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public ArrayList<Module> getModules() {
        return modules;
    }

    public void setModules(ArrayList<Module> modules) {
        this.modules = modules;
    }
	
	


	
}
