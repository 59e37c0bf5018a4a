/*
 * checks the pdf built by createPDF by reading back the text of its first page with itext and
 * matching the header, rows and a trailing created line; null or empty input must throw
 * IllegalArgumentException.
 */
package de.solrera.mni.pdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class CustomerListPDFTest {

    private static String text(String[]... rows) throws Exception {
    	// only page 1 is read, so each test's table must fit on one page.
    	return PdfTextExtractor.getTextFromPage(new PdfReader(CustomerListPDF.createPDF(Arrays.asList(rows))), 1);
    }

    @Test
    public void createsTableOfRows() throws Exception {
    	String text = text(new String[] {"1", "Meier", "Anna", "am@example.org"},
    			new String[] {"2", "Lange", "Bernd", "bl@example.org"});
    	// text is the failure message, so a mismatch shows what was extracted; .+ accepts any
    	// content after created.
    	assertTrue(text, text.matches("id name first name email\n1 Meier Anna am@example.org\n"
    			+ "2 Lange Bernd bl@example.org\ncreated: .+"));
    }

    @Test
    public void refusesNullOrEmptyTable() {
    	// both inputs go through the same check; fail() is reached only when createPDF throws
    	// nothing.
    	for(List<String[]> rows : Arrays.asList(null, Collections.<String[]>emptyList())) {
    		try {
    			CustomerListPDF.createPDF(rows);
    			fail();
    		} catch(IllegalArgumentException expected) {
    		}
    	}
    }

    // the rules of the rows: each row fills exactly the four columns

    @Test
    public void padsShortRowsAndSkipsNullOrEmptyRows() throws Exception {
    	// the null and zero-length rows leave no line, and the two-cell row prints just its two
    	// cells.
    	String text = text(new String[] {"1", "Meier"}, null, new String[0],
    			new String[] {"2", "Lange", "Bernd", "bl@example.org"});
    	// splitting at \ncreated keeps only header and rows for an exact comparison.
    	assertEquals("id name first name email\n1 Meier\n2 Lange Bernd bl@example.org", text.split("\ncreated")[0]);
    }

    @Test
    public void cutsLongRows() throws Exception {
    	// the fifth cell EXTRA must not show in the text.
    	String text = text(new String[] {"3", "Lange", "Bernd", "bl@example.org", "EXTRA"},
    			new String[] {"4", "Kraus", "Clara", "ck@example.org"});
    	assertEquals("id name first name email\n3 Lange Bernd bl@example.org\n4 Kraus Clara ck@example.org",
    			text.split("\ncreated")[0]);
    }
}
