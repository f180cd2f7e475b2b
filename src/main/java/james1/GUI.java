/*
 * Shows a Swing window over three in-memory lists of students, modules and schedule entries. The
 * lists are filled from the pipe-separated files data.txt, modules.txt and schedules.txt while the
 * window is built, and a JVM shutdown hook writes them back. Choosing a name in jList1 fills the
 * read-only fields and splits that student's entries into jList2 (semester 1) and jList3 (semester
 * 2), with length-2 modules going to both. Choosing an entry there shows its grade, and the
 * buttons add a typed module to the jList4 catalogue, delete the selected one, or book it for the
 * chosen student.
 */
package james1;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListModel;
import javax.swing.SwingUtilities;
import javax.swing.border.BevelBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class GUI extends javax.swing.JFrame {
	private JScrollPane jScrollPane2;
	private JScrollPane jScrollPane1;
	private JTextField jTextField9;
	private JTextField jTextField8;
	private JLabel jLabel10;
	private JLabel jLabel9;
	private JTextField jTextField7;
	/**
	 * Holds student names, and row i shows students.get(i), which the handlers rely on when they
	 * index students directly.
	 */
	private JList jList1;
	private JLabel jLabel5;
	private JLabel jLabel8;
	private JButton jButton3;
	private JButton jButton2;
	private JButton jButton1;
	/**
	 * Holds the catalogue of module names, rebuilt from modules after each add or delete.
	 */
	private JList jList4;
	private JLabel jLabel7;
	private JLabel jLabel6;
	private JLabel jLabel4;
	/**
	 * Holds the chosen student's semester 2 modules and starts with one blank row.
	 */
	private JList jList3;
	/**
	 * Holds the chosen student's semester 1 modules and starts with one blank row.
	 */
	private JList jList2;
	/**
	 * Shows the grade of the module picked in jList3.
	 */
	private JTextField jTextField6;
	/**
	 * Shows the grade of the module picked in jList2.
	 */
	private JTextField jTextField5;
	private JTextField jTextField4;
	private JTextField jTextField3;
	private JTextField jTextField2;
	private JTextField jTextField1;
	private JLabel jLabel3;
	private JLabel jLabel2;
	private JLabel jLabel1;
	/**
	 * These public lists are the whole data store, and saveFileInfo writes them back in list
	 * order.
	 */
	public ArrayList<Student> students = new ArrayList<Student>();
	public ArrayList<Module> modules = new ArrayList<Module>();
	public ArrayList<ScheduleEntry> schedule = new ArrayList<ScheduleEntry>();
	/**
	 * Stays null until a name in jList1 is first selected, and the grade handlers return early
	 * while it is null.
	 */
	public Student currentStudent;
	/**
	 * Starts true and is only set false in readFileInfo's catch, and saveFileInfo checks it before
	 * opening any file.
	 */
	private boolean readOK = true;

	/**
	* Main method to display this 
	* JFrame
	*/
	public static void main(String[] args) {
		// Builds and shows the window on the Swing event thread, where Swing components are meant
		// to be created.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				GUI inst = new GUI();
				inst.setLocationRelativeTo(null);
				inst.setVisible(true);
			}
		});
	}
	
	public GUI() {
		super();
		// The hook is registered before the files are read. After a failed or partial load it
		// saves nothing, so the files keep what the lists never got.
		shutdownRoutine();
		// initGUI calls readFileInfo before building the name and module lists, because their
		// models are copied from the loaded data.
		initGUI();
		
	}
	
	// Saves all data to the text files when the JVM shuts down
	private void shutdownRoutine(){
		// The hook thread runs saveFileInfo as the JVM exits, so changes made in the window reach
		// the files only then, not after each edit.
		Runtime.getRuntime().addShutdownHook(new Thread() {
		    public void run() { 
		    		saveFileInfo();
		    }
		   });
	}
	
	/**
	 * Reads the three files in a fixed order inside one try block. Each line becomes one object
	 * appended to its list and is also echoed to standard output.
	 */
	private void readFileInfo(){
		try {
			FileInputStream fstream = new FileInputStream("data.txt");
			DataInputStream in = new DataInputStream(fstream);
			BufferedReader br = new BufferedReader(new InputStreamReader(in));
			String strLine;
			while ((strLine = br.readLine()) != null)   {
				System.out.println (strLine);
				// split takes a regular expression, so the pipe is escaped, and
				// "name|id|award|level" gives four parts. Trailing empty fields are dropped, so a
				// line with fewer than four parts throws ArrayIndexOutOfBoundsException and stops
				// the whole load.
				String[] parts = strLine.split("\\|");
				Student newStudent = new Student(parts[0], parts[1], parts[2], parts[3]);
				students.add(newStudent);
			}
			// Closing the DataInputStream also closes the FileInputStream beneath it.
			in.close();


			// modules.txt is opened only after data.txt has been read without error.
			fstream = new FileInputStream("modules.txt");
			in = new DataInputStream(fstream);
			br = new BufferedReader(new InputStreamReader(in));
			while ((strLine = br.readLine()) != null)   {
				System.out.println (strLine);
				String[] parts = strLine.split("\\|");
				// The second and third fields must be integers, and text such as "x" throws
				// NumberFormatException, which the catch below handles like a missing file.
				Module m = new Module(parts[0], Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
				modules.add(m);
			}
			in.close();
			
			fstream = new FileInputStream("schedules.txt");
			in = new DataInputStream(fstream);
			br = new BufferedReader(new InputStreamReader(in));
			while ((strLine = br.readLine()) != null)   {
				System.out.println (strLine);
				String[] parts = strLine.split("\\|");
				// Schedule lines need five fields, passed to ScheduleEntry in file order.
				ScheduleEntry s = new ScheduleEntry(parts[0], parts[1], parts[2], parts[3], parts[4]);
				schedule.add(s);

			}
			in.close();
		} catch (Exception e) {
			// Any failure, such as a missing data.txt, skips every later file. Rows already added
			// stay in the lists, and nothing is saved at exit.
			readOK = false;
			System.err.println("Error: "+e.getMessage()+" - changes will not be saved");
		}
	}
	
	/**
	 * Rewrites each file from scratch with one toString() line per object, since FileWriter
	 * without an append flag truncates. The loader can read these lines back only if each
	 * toString() gives the same '|'-separated fields it splits.
	 */
	private void saveFileInfo(){
		if (!readOK)
			return;
		try {
			FileWriter outFile = new FileWriter("data.txt");
			PrintWriter out = new PrintWriter(outFile);

			for (Student s : students)
				out.println(s.toString());

			out.close();
			
			outFile = new FileWriter("modules.txt");
			out = new PrintWriter(outFile);

			for (Module m : modules)
				out.println(m.toString());

			out.close();
			
			outFile = new FileWriter("schedules.txt");
			out = new PrintWriter(outFile);

			for (ScheduleEntry s : schedule)
				out.println(s.toString());

			out.close();
			
		} catch (IOException e) {
			// Only opening a FileWriter can throw here, since PrintWriter records write errors
			// instead of throwing. A failure leaves the files written before it updated and the
			// later ones untouched.
			e.printStackTrace();
		}
	}
	
	/**
	 * Places every component by absolute bounds after loading the data, so the list models can be
	 * copied from it.
	 */
	private void initGUI() {
		try {
			// Closing disposes the window without calling System.exit, and the JVM then ends once
			// no other non-daemon threads remain, which is when the save hook runs.
			setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
			{
				// With a null layout, each setBounds call alone decides position and size.
				getContentPane().setLayout(null);
				getContentPane().setBackground(new java.awt.Color(6,208,219));
				readFileInfo();
				
				// Names are copied in list order, so list row i matches students index i.
				String[] studentList = new String[students.size()];
				for (int i = 0; i < students.size(); i++)
					studentList[i] = students.get(i).fullName;
				ListModel jList1Model = 
						new DefaultComboBoxModel(
								studentList);
				jList1 = new JList();
				getContentPane().add(jList1);
				jList1.setModel(jList1Model);
				jList1.setBounds(510, 12, 123, 208);
				jList1.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
				jList1.setFont(new java.awt.Font("Calibri",java.awt.Font.PLAIN,14));
				jList1.addListSelectionListener(new ListSelectionListener(){
					public void valueChanged(ListSelectionEvent evt){
						jList1ValueChanged(evt);
					}
				});
			}
			{
				jLabel1 = new JLabel();
				getContentPane().add(jLabel1);
				jLabel1.setText("Name");
				jLabel1.setBounds(14, 20, 49, 16);
				jLabel1.setFont(new java.awt.Font("Calibri",java.awt.Font.PLAIN,14));
			}
			{
				jLabel2 = new JLabel();
				getContentPane().add(jLabel2);
				jLabel2.setText("ID");
				jLabel2.setBounds(15, 48, 43, 16);
				jLabel2.setFont(new java.awt.Font("Calibri",java.awt.Font.PLAIN,14));
			}
			{
				jLabel3 = new JLabel();
				getContentPane().add(jLabel3);
				jLabel3.setText("Award");
				jLabel3.setBounds(12, 76, 51, 16);
				jLabel3.setFont(new java.awt.Font("Calibri",java.awt.Font.PLAIN,14));
			}
			{
				jLabel4 = new JLabel();
				getContentPane().add(jLabel4);
				jLabel4.setText("Level");
				jLabel4.setBounds(14, 105, 49, 16);
				jLabel4.setFont(new java.awt.Font("Calibri",java.awt.Font.PLAIN,14));
			}
			{
				jTextField1 = new JTextField();
				getContentPane().add(jTextField1);
				jTextField1.setBounds(75, 17, 157, 23);
				jTextField1.setEditable(false);
				jTextField1.setForeground(new java.awt.Color(0,0,0));
				jTextField1.setBackground(new java.awt.Color(255,255,255));
				jTextField1.setFont(new java.awt.Font("Calibri",java.awt.Font.PLAIN,14));
			}
			{
				jTextField2 = new JTextField();
				getContentPane().add(jTextField2);
				jTextField2.setBounds(76, 45, 157, 23);
				jTextField2.setEditable(false);
				jTextField2.setBackground(new java.awt.Color(255,255,255));
				jTextField2.setFont(new java.awt.Font("Calibri",java.awt.Font.PLAIN,14));
			}
			{
				jTextField3 = new JTextField();
				getContentPane().add(jTextField3);
				jTextField3.setBounds(75, 73, 157, 23);
				jTextField3.setEditable(false);
				jTextField3.setBackground(new java.awt.Color(255,255,255));
				jTextField3.setFont(new java.awt.Font("Calibri",java.awt.Font.PLAIN,14));
			}
			{
				jTextField4 = new JTextField();
				getContentPane().add(jTextField4);
				jTextField4.setBounds(75, 102, 157, 23);
				jTextField4.setEditable(false);
				jTextField4.setBackground(new java.awt.Color(255,255,255));
				jTextField4.setFont(new java.awt.Font("Calibri",java.awt.Font.PLAIN,14));
			}
			{
				jScrollPane1 = new JScrollPane();
				getContentPane().add(jScrollPane1);
				jScrollPane1.setBounds(264, 40, 187, 114);
				jScrollPane1.setBackground(new java.awt.Color(255,255,255));
				jScrollPane1.setForeground(new java.awt.Color(255,255,255));
			}
			{
				jScrollPane2 = new JScrollPane();
				getContentPane().add(jScrollPane2);
				jScrollPane2.setBounds(263, 228, 187, 133);
			}
			{
				jLabel6 = new JLabel();
				getContentPane().add(jLabel6);
				jLabel6.setText("Semester 2");
				jLabel6.setBounds(263, 205, 74, 16);
				jLabel6.setFont(new java.awt.Font("Calibri",java.awt.Font.PLAIN,14));
			}
			{
				jLabel7 = new JLabel();
				getContentPane().add(jLabel7);
				jLabel7.setText("Modules");
				jLabel7.setBounds(80, 216, 64, 16);
				jLabel7.setFont(new java.awt.Font("Calibri",java.awt.Font.PLAIN,14));
			}
			{
				// As with students, row i of jList4 holds the very String object in
				// modules.get(i).moduleName, and the delete handler relies on that.
				String[] moduleList = new String[modules.size()];
				for (int i = 0; i < modules.size(); i++)
					moduleList[i] = modules.get(i).moduleName;
				
				ListModel jList4Model = 
						new DefaultComboBoxModel(
								moduleList);
				jList4 = new JList();
				getContentPane().add(jList4);
				jList4.setModel(jList4Model);
				jList4.setBounds(14, 266, 218, 156);
				jList4.setFont(new java.awt.Font("Calibri",java.awt.Font.PLAIN,14));
			}
			{
				jButton1 = new JButton();
				getContentPane().add(jButton1);
				jButton1.setText("Add Selected Module to Student");
				jButton1.setBounds(14, 238, 228, 23);
				jButton1.setBackground(new java.awt.Color(0,255,128));
				jButton1.setFont(new java.awt.Font("Calibri",java.awt.Font.PLAIN,14));
				jButton1.addActionListener(new ActionListener(){
					public void actionPerformed(ActionEvent evt){
						jButton1ActionPerformed(evt);
					}
				});
			}
			{
				jButton2 = new JButton();
				getContentPane().add(jButton2);
				jButton2.setText("Delete Selected Module");
				jButton2.setBounds(14, 428, 228, 23);
				jButton2.setBackground(new java.awt.Color(0,255,128));
				jButton2.setFont(new java.awt.Font("Calibri",java.awt.Font.PLAIN,14));
				jButton2.addActionListener(new ActionListener(){
					public void actionPerformed(ActionEvent evt){
						jButton2ActionPerformed(evt);
					}
				});
			}
			{
				jButton3 = new JButton();
				getContentPane().add(jButton3);
				jButton3.setText("Add Module");
				jButton3.setBounds(483, 428, 139, 23);
				jButton3.setBackground(new java.awt.Color(0,255,128));
				jButton3.setFont(new java.awt.Font("Calibri",java.awt.Font.PLAIN,14));
				jButton3.addActionListener(new ActionListener(){
					public void actionPerformed(ActionEvent evt){
						jButton3ActionPerformed(evt);
					}
				});
			}
			{
				jLabel8 = new JLabel();
				getContentPane().add(jLabel8);
				jLabel8.setText("Name");
				jLabel8.setBounds(472, 251, 37, 16);
				jLabel8.setFont(new java.awt.Font("Calibri",java.awt.Font.PLAIN,14));
			}
			{
				jTextField7 = new JTextField();
				getContentPane().add(jTextField7);
				jTextField7.setBounds(510, 248, 163, 23);
				jTextField7.setFont(new java.awt.Font("Calibri",java.awt.Font.PLAIN,14));
			}
			{
				jLabel9 = new JLabel();
				getContentPane().add(jLabel9);
				jLabel9.setText("Semester (1 or 2)");
				jLabel9.setBounds(527, 333, 106, 16);
				jLabel9.setFont(new java.awt.Font("Calibri",java.awt.Font.PLAIN,14));
			}
			{
				jLabel10 = new JLabel();
				getContentPane().add(jLabel10);
				jLabel10.setText("Length (1 or 2)");
				jLabel10.setBounds(532, 388, 90, 16);
				jLabel10.setFont(new java.awt.Font("Calibri",java.awt.Font.PLAIN,14));
			}
			{
				jTextField8 = new JTextField();
				getContentPane().add(jTextField8);
				jTextField8.setBounds(483, 330, 21, 23);
				jTextField8.setFont(new java.awt.Font("Calibri",java.awt.Font.PLAIN,14));
			}
			{
				jTextField9 = new JTextField();
				getContentPane().add(jTextField9);
				jTextField9.setBounds(483, 385, 21, 23);
				jTextField9.setFont(new java.awt.Font("Calibri",java.awt.Font.PLAIN,14));
			}
			{
				// jList3 shows one blank row until a student is selected.
				ListModel jList3Model = 
						new DefaultComboBoxModel(
								new String[] { "" });
				jList3 = new JList();
				// The list is shown through the scroll pane's viewport, which adds scrolling for
				// long module lists.
				jScrollPane2.setViewportView(jList3);
				jList3.setModel(jList3Model);
				jList3.setBounds(264, 228, 184, 131);
				jList3.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
				jList3.setFont(new java.awt.Font("Calibri",java.awt.Font.PLAIN,14));
				jList3.addListSelectionListener(new ListSelectionListener(){
					public void valueChanged(ListSelectionEvent evt){
						jList3ValueChanged(evt);
					}
				});
			}
			{
				jLabel5 = new JLabel();
				getContentPane().add(jLabel5);
				jLabel5.setText("Semester 1");
				jLabel5.setBounds(265, 12, 98, 16);
				jLabel5.setFont(new java.awt.Font("Calibri",java.awt.Font.PLAIN,14));
			}
			{
				ListModel jList2Model = 
						new DefaultComboBoxModel(
								new String[] { "" });
				jList2 = new JList();
				jScrollPane1.setViewportView(jList2);
				jList2.setModel(jList2Model);
				jList2.setBounds(264, 41, 183, 110);
				jList2.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
				jList2.setBackground(new java.awt.Color(255,255,255));
				jList2.setForeground(new java.awt.Color(0,0,0));
				jList2.setFont(new java.awt.Font("Calibri",java.awt.Font.PLAIN,14));
				jList2.addListSelectionListener(new ListSelectionListener(){
					public void valueChanged(ListSelectionEvent evt){
						jList2ValueChanged(evt);
					}
				});
			}
			{
				jTextField5 = new JTextField();
				getContentPane().add(jTextField5);
				jTextField5.setBounds(265, 163, 106, 23);
				jTextField5.setFont(new java.awt.Font("Calibri",java.awt.Font.PLAIN,14));
			}
			{
				jTextField6 = new JTextField();
				getContentPane().add(jTextField6);
				jTextField6.setBounds(263, 371, 108, 23);
				jTextField6.setFont(new java.awt.Font("Calibri",java.awt.Font.PLAIN,14));
			}
			pack();
			// The window opens with this fixed size, set after pack().
			this.setSize(704, 500);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private void jList1ValueChanged(ListSelectionEvent evt) {
		System.out.println("jList1.valueChanged, event="+evt);
		// Nothing is selected after a ctrl-click on the selected name
		if (jList1.getSelectedIndex() == -1)
			return;
		// Indexes students directly, relying on jList1's rows being in students order.
		Student thisStudent = students.get(jList1.getSelectedIndex());
		jTextField1.setText(thisStudent.fullName);
		jTextField2.setText(thisStudent.studentID);
		jTextField3.setText(thisStudent.awardTitle);
		jTextField4.setText(thisStudent.level);

		// Modules of length 2 run through both semesters and appear in both lists
		int jList2Items = 0, jList3Items = 0;
		for(ScheduleEntry s : schedule){
			if (s.studentID.equals(thisStudent.studentID)){
				if (s.length.equals("2")){
					jList2Items++;
					jList3Items++;
				}
				else if (s.semester.equals("1"))
					jList2Items++;
				else if (s.semester.equals("2"))
					jList3Items++;
			}
		}
		String[] jList2Array = new String[jList2Items];
		String[] jList3Array = new String[jList3Items];
		
		// This fill pass must test the same conditions in the same order as the count, or an index
		// runs past an array's end or leaves null rows.
		int jList2Counter = 0, jList3Counter = 0;
		for(ScheduleEntry s : schedule){
			if (s.studentID.equals(thisStudent.studentID)){
				if (s.length.equals("2")){
					jList2Array[jList2Counter] = s.module; jList3Array[jList3Counter] = s.module;
					jList2Counter++; jList3Counter++;
				}
				else if (s.semester.equals("1")){
					jList2Array[jList2Counter] = s.module;
					jList2Counter++;
				}
				else if (s.semester.equals("2")){
					jList3Array[jList3Counter] = s.module;
					jList3Counter++;
				}
			}
		}
		
		ListModel jList2Model = 
				new DefaultComboBoxModel(jList2Array);
		// The rows come from the new model, since removeAll is the Container method and removes
		// child components, not list rows.
		jList2.removeAll();
		jList2.setModel(jList2Model);
		ListModel jList3Model = 
				new DefaultComboBoxModel(jList3Array);
		jList3.removeAll();
		jList3.setModel(jList3Model);
		// currentStudent is set last, so the grade and booking handlers act on the student now
		// shown.
		currentStudent = thisStudent;
	}
	
	private void jButton3ActionPerformed(ActionEvent evt) {
		System.out.println("jButton3.actionPerformed, event="+evt);
		
		// Empty fields, and non-numeric text in the semester or length box, are rejected.
		if (jTextField7.getText().equals("") || jTextField8.getText().equals("") || jTextField9.getText().equals("")){
			JOptionPane.showMessageDialog(this,
				    "Please enter all info!");
		}
		else {
			// The module is filled field by field and added to modules only after both numbers
			// parse.
			Module m = new Module();
			m.moduleName = jTextField7.getText();
			try {
				// If length fails after semester has parsed, the return skips the add, so modules
				// stays unchanged.
				m.semester = Integer.parseInt(jTextField8.getText());
				m.length = Integer.parseInt(jTextField9.getText());
			} catch (NumberFormatException e) {
				JOptionPane.showMessageDialog(this,
					    "Semester and length must be numbers!");
				return;
			}
			// The new module reaches modules.txt only at exit, with the rest of the lists.
			modules.add(m);
			
			// The whole jList4 model is rebuilt so row i again matches modules index i.
			String[] moduleList = new String[modules.size()];
			for (int i = 0; i < modules.size(); i++)
				moduleList[i] = modules.get(i).moduleName;
			
			ListModel jList4Model = 
					new DefaultComboBoxModel(moduleList);
			jList4.removeAll();
			jList4.setModel(jList4Model);
		}
	}

	private void jButton2ActionPerformed(ActionEvent evt) {
		System.out.println("jButton2.actionPerformed, event="+evt);
		// Nothing happens unless a catalogue row is selected.
		if (jList4.getSelectedValue() == null)
			return;
		String val = jList4.getSelectedValue().toString();
		// The == test compares references and finds the selected module because jList4's rows are
		// the same String objects as the moduleName fields they were copied from.
		int removeIndex = 0;
		for (int i = 0; i < modules.size(); i++)
			if (val == modules.get(i).moduleName)
				removeIndex = i;
		
		// Only the catalogue entry is removed, and schedule entries naming this module stay in
		// schedule.
		modules.remove(removeIndex);
		
		String[] moduleList = new String[modules.size()];
		for (int i = 0; i < modules.size(); i++)
			moduleList[i] = modules.get(i).moduleName;
		
		ListModel jList4Model = 
				new DefaultComboBoxModel(moduleList);
		jList4.removeAll();
		jList4.setModel(jList4Model);
	}
	
	private void jList2ValueChanged(ListSelectionEvent evt) {
		System.out.println("jList2.valueChanged, event="+evt);
		// Selection is cleared when the model is replaced, and no student is chosen at first
		if (jList2.getSelectedValue() == null || currentStudent == null)
			return;
		// Matches on student ID and module name. When several entries match, the last one's grade
		// is shown, and when none does, the field keeps its previous text.
		for(ScheduleEntry s : schedule){
			if (currentStudent.studentID.equals(s.studentID))
				if (s.module.equals(jList2.getSelectedValue().toString()))
					jTextField5.setText(s.grade);
		}
	}
	
	private void jList3ValueChanged(ListSelectionEvent evt) {
		System.out.println("jList3.valueChanged, event="+evt);
		// Selection is cleared when the model is replaced, and no student is chosen at first
		if (jList3.getSelectedValue() == null || currentStudent == null)
			return;
		// Uses the same lookup as jList2ValueChanged, writing to the semester 2 grade field.
		for(ScheduleEntry s : schedule){
			if (currentStudent.studentID.equals(s.studentID))
				if (s.module.equals(jList3.getSelectedValue().toString()))
					jTextField6.setText(s.grade);
		}
	}
	
	private void jButton1ActionPerformed(ActionEvent evt) {
		System.out.println("jButton1.actionPerformed, event="+evt);
		// Needs both a selected name and a selected catalogue module, and a selected name means
		// jList1ValueChanged has already set currentStudent.
		if (jList1.getSelectedIndex() == -1 || jList4.getSelectedValue() == null)
			return;
		// Both stay empty if no module name matches, and an entry with empty semester and length
		// then shows in neither semester list.
		String semester = "", length="";

		for(Module m : modules){
			// String.equals accepts the selected Object, and if names repeat, the last matching
			// module's values are used.
			if (m.moduleName.equals(jList4.getSelectedValue())){
				semester = String.valueOf(m.semester);
				length = String.valueOf(m.length);
			}
		}
		// Each booking is a new entry with grade "U", so booking the same module again adds a
		// second entry.
		schedule.add(new ScheduleEntry(currentStudent.studentID, jList4.getSelectedValue().toString(), semester, length, "U"));
		
		// The rest redraws the details and semester lists as jList1ValueChanged does, so the new
		// module shows at once.
		Student thisStudent = students.get(jList1.getSelectedIndex());
		jTextField1.setText(thisStudent.fullName);
		jTextField2.setText(thisStudent.studentID);
		jTextField3.setText(thisStudent.awardTitle);
		jTextField4.setText(thisStudent.level);

		// These counts and the fill pass below must stay in step with the same passes in
		// jList1ValueChanged.
		int jList2Items = 0, jList3Items = 0;
		for(ScheduleEntry s : schedule){
			if (s.studentID.equals(thisStudent.studentID)){
				if (s.length.equals("2")){
					jList2Items++;
					jList3Items++;
				}
				else if (s.semester.equals("1"))
					jList2Items++;
				else if (s.semester.equals("2"))
					jList3Items++;
			}
		}
		String[] jList2Array = new String[jList2Items];
		String[] jList3Array = new String[jList3Items];
		
		int jList2Counter = 0, jList3Counter = 0;
		for(ScheduleEntry s : schedule){
			if (s.studentID.equals(thisStudent.studentID)){
				if (s.length.equals("2")){
					jList2Array[jList2Counter] = s.module; jList3Array[jList3Counter] = s.module;
					jList2Counter++; jList3Counter++;
				}
				else if (s.semester.equals("1")){
					jList2Array[jList2Counter] = s.module;
					jList2Counter++;
				}
				else if (s.semester.equals("2")){
					jList3Array[jList3Counter] = s.module;
					jList3Counter++;
				}
			}
		}
		
		ListModel jList2Model = 
				new DefaultComboBoxModel(jList2Array);
		jList2.removeAll();
		jList2.setModel(jList2Model);
		ListModel jList3Model = 
				new DefaultComboBoxModel(jList3Array);
		jList3.removeAll();
		jList3.setModel(jList3Model);
		currentStudent = thisStudent;
	}
}
