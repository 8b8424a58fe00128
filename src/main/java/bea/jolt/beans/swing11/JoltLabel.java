package bea.jolt.beans.swing11;

import bea.jolt.beans.JoltOutputEvent;
import bea.jolt.beans.JoltOutputListener;

import java.awt.Color;

import javax.swing.JLabel;

/**Jolt-specific implementation of label; it shows a field of a returned
 * service and takes no input.
 */
public class JoltLabel extends JLabel implements JoltOutputListener {

 //for debugger prints
 private boolean _debug = false;

 private String _me = "JoltLabel";

 private String joltFieldName = "";
 private int occurrence = 0;

 public JoltLabel() {
    super();
    setJoltFieldName("null");
    setBackground(Color.lightGray);
    setSize(0,0);
 }

 public void serviceReturned(JoltOutputEvent e) {
   setText(e.getTextValue(joltFieldName, occurrence));
 }

 public void setOccurrenceIndex(int i) {
   occurrence = i;
 }

 public int getOccurrenceIndex() {
   return occurrence;
 }

 public String getJoltFieldName() {
   return joltFieldName;
 }

 public void setJoltFieldName(String s) {
   joltFieldName = s;
 }

}
