package james1;

import java.beans.XMLDecoder;
import java.beans.XMLEncoder;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.LinkedList;

/*
 * A class that represents storage of a list of student objects and their grades on a developed model system for
 * recording information about students and their grades
 * Has methods to add and remove students, get all students, get a student 
 * and save / load student data to an xml representation using java beans XML encoding
 * 
 */
public class Model
{
	private LinkedList<Student> students;
	
	/**
	 * Relative path, so the file is read and written in the process's working directory.
	 */
	private final String FILENAME = "students.xml";

	//default constructor which attempts to load student and associated module data from xml file
	//or creates an empty list if that failed
	public Model()
	{
		boolean readOK = true;
		try
		{
			XMLDecoder decoder=new XMLDecoder(new FileInputStream(FILENAME));
			// Unchecked cast: the file is expected to hold the LinkedList that saveStudents wrote.
			students = (LinkedList<Student>)decoder.readObject();
			decoder.close();
		}
		catch(Exception e)
		{
			// Any failure, including a missing file on first run or a malformed one, falls through
			// to an empty list.
			readOK = false;
		}
		
		if(!readOK)
		{
			students = new LinkedList<Student>();
		}
	}

	//adds a student to the list and return whether it appears to have been successfully
	public boolean addStudent(Student student)
	{
		return students.add(student);
	}

	//deletes an student by using its index in the list and returns success as a boolean
	public boolean deleteStudent(int index)
	{  
		// An out-of-range index returns false instead of throwing.
		if((index >= 0)&&(index < students.size()))
		{
			Student student = students.remove(index);			
			if(student != null)
			{
				return true;
			}
		}
		return false;		
	}
	
	//returns a student by its position in the list or null if not in range
	public Student get(int index)
	{
		if((index >= 0)&&(index < students.size()))
		{
			return students.get(index);
		}
		return null;
	}
	
	//return all stored student objects in an array
	public Student[] getAllStudents()
	{
		// The array is sized to fit, so toArray fills it. The array is new, but its Student
		// objects are the stored ones.
		Student[] allstudents = new Student[students.size()];
		allstudents = students.toArray(allstudents);

		return allstudents;
	}	
	
	//this method takes all the currently stored student and associated module data and writes
	//it to an xml file which uses java beans encoding and returns whether it believes it succeeded
	public boolean saveStudents()
	{
		boolean savedOK = true;

		try
		{
			XMLEncoder encoder=new XMLEncoder(new FileOutputStream(FILENAME));    
			// XMLEncoder writes bean properties through public getters and setters, so Student and
			// Module need no-arg constructors and matching accessors.
			encoder.writeObject(students);
			encoder.close();	
		}
		catch(Exception e)
		{
			// Errors are swallowed, and the caller only sees false.
			savedOK = false;
		}
		

		return savedOK;
	}
}
