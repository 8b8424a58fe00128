/*
 * Label that only receives: when a service returns, it shows the text the output event gives for
 * its field name and occurrence index.
 */
package bea.jolt.beans.swing;

import bea.jolt.beans.JoltOutputEvent;
import bea.jolt.beans.JoltOutputListener;

import javax.swing.JLabel;

import java.awt.Color;

/**
 * swing/JoltLabel
 *
 * Label bean that shows a field of a returned service; it takes no input.
 */
public class JoltLabel extends JLabel implements JoltOutputListener {
    private boolean _debug = false;
    private String _me="JoltLabel";

    private String joltFieldName = "";
    private int occurrence = 0;

    public JoltLabel() {
        // Starts with the literal field name "null" until a name is set.
        this.setJoltFieldName("null");
        this.setBackground(Color.lightGray);
        this.setSize(0,0);
    }

    public void serviceReturned(JoltOutputEvent ev) {
        // Field name and occurrence index are both passed to getTextValue; each returned service
        // replaces the previous text.
        this.setText(ev.getTextValue(this.joltFieldName, this.occurrence));
    }

    //-----------------------------------------------
    // Bean Properties
    //-----------------------------------------------

    public void setOccurrenceIndex(int n)   {this.occurrence = n;}
    public int  getOccurrenceIndex()        {return this.occurrence;}

    public String getJoltFieldName()         {return this.joltFieldName;}
    public void setJoltFieldName(String s)   {this.joltFieldName = s;}
}
