/*
 * Runs a text menu loop that prints the choices, reads an integer through TextInputPrompt and
 * passes it to the add, list or delete actions, which all work on one Model instance. Entering 0
 * ends the loop, and only then are the students saved through the model and the outcome printed.
 */
package james1;

/**
 * This class provides a menu driven console interface to the class and student
 * management system tasks.
 */
public class ConsoleView
{
    /**
     * Every menu action shares this one Model, so students added in one pass are seen by the list
     * and delete options later.
     */
    private Model model = new Model();

    /**
     * The controller method.
     */
    public void run()
    {
        int option;
        // Option 0 breaks out of the switch and also ends the loop, so quit() runs once. Any other
        // number outside 1 to 3 prints the warning and shows the menu again.
        do  {
           option = getOption();
           switch (option) {
             case 0:
               break;
             case 1:
               addStudent();
               break;
             case 2:
               listAllStudents();
               break;
             case 3:
               deleteStudent();
               break;
             default:
               System.out.println("Invalid menu option.");
           }
        } while (option != 0);
        quit();
        System.out.println("Finished.");
    }

    private int getOption()
    {
    	System.out.println();
        System.out.println("**********************************");
        System.out.println("*          STOVE MENU            *");
        System.out.println("**********************************");
        System.out.println("* 0. Quit/Save                   *");
        System.out.println("*                                *");
        System.out.println("* 1. Add New Student             *");
        System.out.println("* 2. List All students           *");
        System.out.println("* 3. Delete Student              *");
        System.out.println("**********************************");
        System.out.println();
        // The number is returned without a range check, and run() handles invalid choices.
        return TextInputPrompt.getInt("Enter your selection.");
    }

    private void listAllStudents()
    {
       Student[] students = model.getAllStudents();

       System.out.println("********************************");
       System.out.println(" All Students.");
       System.out.println("********************************");
       System.out.println();

       // With an empty array the notice prints and the loop below runs zero times.
       if (students.length == 0) {
          System.out.println("No Students in List");
       }

       for (int i = 0; i < students.length; i++)
       {
          System.out.println(students[i]);
       }
       TextInputPrompt.pause();
    }

    private void addStudent()
    {
      String fullName = TextInputPrompt.getString("Enter full name.");
      String studentID = TextInputPrompt.getString("Enter student ID.");
      String awardTitle = TextInputPrompt.getString("Enter award title.");
      String level = TextInputPrompt.getString("Enter level.");

      Student student = new Student(fullName, studentID, awardTitle, level);

      // The only failure message names a full list, because the boolean carries no other reason.
      boolean check = model.addStudent(student); 

      if (check)
         System.out.println("student added.");
      else
         System.out.println("List full - student not added.");
      TextInputPrompt.pause();
    }

    private void deleteStudent()
    {
      // The index goes to the model as typed, with no bounds check here, and success or failure
      // comes back as the boolean.
      int index = TextInputPrompt.getInt("Enter the index of the Student to delete");
      boolean check = model.deleteStudent(index);
      if (check)
          System.out.println("Student Deleted.");
      else
          System.out.println("ERROR: Student not deleted.");
      TextInputPrompt.pause();

    }

    private void quit()
    {
       // A failed save only prints a warning, and run() still prints Finished afterwards.
       boolean ok = model.saveStudents(); 
       if (ok)
          System.out.println("Data saved OK.");
       else
          System.out.println("Warning - problems with saving data.");
    }

    /**
     * Main method - instantiates this class and runs it.
     */
    public static void main(String[] args)
    {
        ConsoleView theApp = new ConsoleView();
        theApp.run();
    }
}
