/*
 * A Swing window that computes the fixed monthly repayment of a loan from its principal, term in
 * years and annual percentage rate. The constructor lays out a 4x2 grid through addWidgets, which
 * also registers the instance as the button's listener. Each click runs actionPerformed, which
 * reads the three text fields and writes the formatted payment into the result label.
 */
import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.WindowConstants;

public class LoanPayment implements ActionListener {
    JFrame loanPayFrame = new JFrame("銀貸清償計算系統  王小明設計");
    JPanel loanPayPanel = new JPanel();

    JTextField loan;
    JTextField years;
    JTextField interestRate;
    JLabel loanLabel;
    JLabel yearsLabel;
    JLabel intRateLabel;
    JLabel resultLabel;
    JButton calculate;

    public LoanPayment() {
        // Panel
        loanPayPanel.setLayout(new GridLayout(4,2));

        // add Button and Widgts to Panel
        addWidgets();

        // add Panel to Frame and set vihible
        loanPayFrame.getContentPane().add(loanPayPanel, BorderLayout.CENTER);
        loanPayFrame.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
        // pack sizes the frame from the components' preferred sizes, so addWidgets must run first.
        loanPayFrame.pack();
        loanPayFrame.setVisible(true);
    }

    /**
     * GridLayout fills rows left to right, so the add order puts each label beside its field and
     * the button beside the result in the last row; the eight components exactly fill the grid.
     */
    private void addWidgets() {
        // loan years inter text fields
        loan = new JTextField(14);
        years = new JTextField(14);
        interestRate = new JTextField(14);

        // labels for the three fields
        loanLabel = new JLabel("貸款總金額 (例：$3,500,000，請填入3500000)", JLabel.LEFT);
        yearsLabel = new JLabel("貸款總年數 (例：貸款二十年，請填入20)", JLabel.LEFT);
        intRateLabel = new JLabel("貸款年利率 (例：12.5%，請填入12.5)", JLabel.LEFT);

        // other stuffs
        calculate = new JButton("計算>>");
        resultLabel = new JLabel("每月攤還...", JLabel.LEFT);
        calculate.addActionListener(this);

        // main work of add
        loanPayPanel.add(loanLabel);
        loanPayPanel.add(loan);
        loanPayPanel.add(yearsLabel);
        loanPayPanel.add(years);
        loanPayPanel.add(intRateLabel);
        loanPayPanel.add(interestRate);
        loanPayPanel.add(calculate);
        loanPayPanel.add(resultLabel);

        // set border for all label
        loanLabel.setBorder(BorderFactory.createEmptyBorder(5,5,5,5));
        yearsLabel.setBorder(BorderFactory.createEmptyBorder(5,5,5,5));
        intRateLabel.setBorder(BorderFactory.createEmptyBorder(5,5,5,5));
        resultLabel.setBorder(BorderFactory.createEmptyBorder(5,5,5,5));
    }

    /**
     * Empty or non-numeric text, including commas such as 3,500,000, makes the parse calls throw
     * NumberFormatException, and the result label stays unchanged.
     */
    public void actionPerformed(ActionEvent event) {
        // Dividing by 1200 turns an annual percent into a monthly fraction, e.g. 12.5 gives about
        // 0.0104.
        double monthRate = Double.parseDouble(interestRate.getText()) / 1200;
        // The term must be a whole number of years; 20.5 fails to parse.
        int totalMonth = Integer.parseInt(years.getText()) * 12;
        // Annuity payment: loan * r / (1 - (1+r)^-n). Example: 3500000 at 12 for 20 years gives r
        // 0.01, n 240, discount about 0.0918, annuityFactor about 90.82, payment about 38,538.
        double discount = Math.pow(1 + monthRate, -totalMonth);
        // A zero rate would divide by zero, so the factor becomes the month count: 1200000 over 10
        // years gives 120 months and 10,000 a month.
        double annuityFactor = monthRate == 0 ? totalMonth : (1 - discount) / monthRate;
        double result = Double.parseDouble(loan.getText()) / annuityFactor;
        // This prints at most two decimals with no trailing zeros, so 38538.5 shows as $38,538.5.
        DecimalFormat myFormatter = new DecimalFormat("$###,###.##");
        String output = myFormatter.format(result);
        resultLabel.setText("每月攤還" + output);
    }

    public static void main(String[] args) {
        try {
            // Setting the look and feel before any component is built lets them all use it; a
            // failure keeps the default.
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
        } catch (Exception e) {
        }
        new LoanPayment();
    }
}
