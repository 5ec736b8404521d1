/*
 * Drives the LoanPayment window through its Swing fields and calculate button and checks the
 * result label. Every step runs on the event dispatch thread via invokeAndWait, so each action
 * finishes before the next assertion reads state.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class LoanPaymentTest {
    private LoanPayment app;

    @Before
    public void open() throws Exception {
        // A fresh window per test keeps text from one test out of the next.
        SwingUtilities.invokeAndWait(() -> app = new LoanPayment());
    }

    @After
    public void close() throws Exception {
        // Disposing releases the window so later tests do not pile up frames.
        SwingUtilities.invokeAndWait(() -> app.loanPayFrame.dispose());
    }

    private void type(String loan, String years, String rate) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            app.loan.setText(loan);
            app.years.setText(years);
            app.interestRate.setText(rate);
        });
    }

    @Test
    public void calculateShowsMonthlyPayment() throws Exception {
        type("3500000", "20", "12");
        SwingUtilities.invokeAndWait(() -> app.calculate.doClick());
        // Expected output for a 3,500,000 loan over 20 years at 12.
        assertEquals("每月攤還$38,538.01", app.resultLabel.getText());
    }

    @Test
    public void nonNumericInputThrowsAndKeepsLabel() throws Exception {
        type("3500000", "twenty", "12");
        SwingUtilities.invokeAndWait(() -> {
            String before = app.resultLabel.getText();
            // doClick runs the listener synchronously, so its exception reaches assertThrows here,
            // and the unchanged label shows nothing was written first.
            assertThrows(NumberFormatException.class, () -> app.calculate.doClick());
            assertEquals(before, app.resultLabel.getText());
        });
    }
}
