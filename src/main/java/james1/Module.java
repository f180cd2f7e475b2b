/*
 * Holds one module's name, semester and length, defaulting to an empty name and 1 for both
 * numbers. XMLEncoder omits properties that match a freshly constructed instance, so these
 * defaults decide what a saved module without them loads back as.
 */
package james1;

public class Module {
    public String moduleName = "";
    public int semester = 1;
    public int length = 1;
    
    public Module(){
        
    }
    
    public Module(String modName, int modSemester, int modLength){
        this.moduleName = modName;
        this.semester = modSemester;
        this.length = modLength;
    }

    @Override
    public String toString() {
        // The fields are joined by "|", e.g. name "Networks", semester 2, length 1 gives
        // Networks|2|1.
        return (moduleName + "|" + semester + "|" + length);
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public int getSemester() {
        return semester;
    }

    public void setSemester(int semester) {
        this.semester = semester;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }
}
