/*
 * Holds one student's result for a module as five strings: student ID, module, semester, length
 * and grade. Every field starts empty except the grade, which starts as "U", so an entry built
 * with the no-argument constructor and filled through setters reads as ungraded until its grade is
 * set.
 */
package james1;

public class ScheduleEntry {
    public String studentID = "";
    public String module = "";
    public String semester = "";
    public String length = "";
    public String grade = "U";
    
    public ScheduleEntry(){
        
    }

    public ScheduleEntry(String theStudentID, String theModule, String theSemester, String theLength, String theGrade) {
        this.studentID = theStudentID;
        this.module = theModule;
        this.semester = theSemester;
        this.length = theLength;
        this.grade = theGrade;
    }

    @Override
    public String toString() {
        // All five fields are joined by "|", e.g. ("1234567", "Networks", "Semester 1", "2", "A")
        // gives 1234567|Networks|Semester 1|2|A.
        return (studentID + "|" + module + "|" + semester + "|" + length + "|" + grade);
    }

    public String gettheStudentID() {
        return studentID;
    }

    public void settheStudentID(String studentID) {
        this.studentID = studentID;
    }

    public String gettheModule() {
        return module;
    }

    public void settheModule(String module) {
        this.module = module;
    }

    public String gettheSemester() {
        return semester;
    }

    public void settheSemester(String semester) {
        this.semester = semester;
    }

    public String gettheLength() {
        return length;
    }

    public void settheLength(String length) {
        this.length = length;
    }

    public String gettheGrade() {
        return grade;
    }

    public void settheGrade(String grade) {
        this.grade = grade;
    }

   
    
    
}
