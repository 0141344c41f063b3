/* Stand-in for the IDE host's oracle.ide.wizard.FSMWizard: a wizard that walks the states of an
   FSM. Next leaves the page (it may refuse with a TraversalException) and follows the page's exit
   transition; Finish leaves the page, tells the pages that listen (commit/apply) and closes. */
package oracle.ide.wizard;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Image;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import oracle.bali.ewt.wizard.WizardDialog;
import oracle.ide.panels.ApplyEvent;
import oracle.ide.panels.Traversable;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.Namespace;

public class FSMWizard implements WizardCallbacks {
  private final FSM fsm;
  private final TraversableContext context;
  private final Map<String, Traversable> pages = new LinkedHashMap<String, Traversable>();
  private final Deque<String> history = new ArrayDeque<String>();
  private final JPanel panel = new JPanel(new BorderLayout());
  private final JPanel pageArea = new JPanel(new BorderLayout());
  private final JLabel title = new JLabel();
  private final JLabel image = new JLabel();
  private final JButton back = new JButton("< Back");
  private final JButton next = new JButton("Next >");
  private final JButton finish = new JButton("Finish");
  private final JButton cancel = new JButton("Cancel");
  private String wizardTitle = "";
  private boolean showStepNumber;
  private String state;
  private WizardDialog dialog;

  public FSMWizard(FSM fsm, Namespace namespace) {
    this.fsm = fsm;
    this.context = new TraversableContext(namespace, null, this);
    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    buttons.add(back);
    buttons.add(next);
    buttons.add(finish);
    buttons.add(cancel);
    panel.add(title, BorderLayout.NORTH);
    panel.add(image, BorderLayout.WEST);
    panel.add(pageArea, BorderLayout.CENTER);
    panel.add(buttons, BorderLayout.SOUTH);
    back.addActionListener(e -> goBack());
    next.addActionListener(e -> goNext());
    finish.addActionListener(e -> doFinish());
    cancel.addActionListener(e -> doCancel());
  }

  public void setWizardTitle(String title) {
    this.wizardTitle = title;
  }

  public void setShowStepNumber(boolean show) {
    this.showStepNumber = show;
  }

  public void updateImage(Image img) {
    image.setIcon(img == null ? null : new ImageIcon(img));
  }

  public void setLogoImage(Image img) {
    title.setIcon(img == null ? null : new ImageIcon(img));
  }

  /**
   * This stub ignores the flag and shows no roadmap, whereas the host's FSMWizard shows or hides
   * its roadmap of steps beside the page.
   */
  public void setRoadmapVisible(boolean visible) {
  }

  public Dimension getPreferredSize() {
    return panel.getPreferredSize();
  }

  /** The dialog that runs the wizard over parent, at its first state. */
  public WizardDialog getDialog(Component parent) {
    dialog = new WizardDialog(parent, panel, wizardTitle);
    show(fsm.getStartState());
    return dialog;
  }

  private Traversable page(String s) {
    Traversable p = pages.get(s);
    if (p == null) {
      try {
        p = (Traversable) fsm.getStep(s).getPageClass().getDeclaredConstructor().newInstance();
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException("Cannot create wizard page for " + s, e);
      }
      pages.put(s, p);
    }
    return p;
  }

  private void show(String s) {
    state = s;
    Traversable p = page(s);
    wizardEnableButtons(!history.isEmpty(), !fsm.isFinal(s), fsm.isFinal(s));
    p.onEntry(context);
    Step step = fsm.getStep(s);
    title.setText((showStepNumber ? "Step " + (history.size() + 1) + ": " : "") + step.getLabel());
    pageArea.removeAll();
    pageArea.add(p.getComponent(), BorderLayout.CENTER);
    pageArea.revalidate();
    pageArea.repaint();
  }

  private boolean leave() {
    try {
      page(state).onExit(context);
      return true;
    } catch (TraversalException e) {
      if (e.getMessage() != null) {
        JOptionPane.showMessageDialog(panel, e.getMessage(), wizardTitle, JOptionPane.ERROR_MESSAGE);
      }
      return false;
    }
  }

  private void goNext() {
    if (!leave()) {
      return;
    }
    String target = fsm.next(state, page(state).getExitTransition());
    if (target != null) {
      history.push(state);
      show(target);
    }
  }

  private void goBack() {
    if (!history.isEmpty()) {
      show(history.pop());
    }
  }

  private void doFinish() {
    if (!leave()) {
      return;
    }
    ApplyEvent ev = new ApplyEvent(this);
    try {
      ApplyEvent.commit(pages.values(), ev);
    } catch (TraversalException e) {
      JOptionPane.showMessageDialog(panel, e.getMessage(), wizardTitle, JOptionPane.ERROR_MESSAGE);
      return;
    }
    dialog.closeDialog(true);
  }

  private void doCancel() {
    ApplyEvent.cancel(pages.values(), new ApplyEvent(this));
    dialog.closeDialog(false);
  }

  public void wizardEnableButtons(boolean backEnabled, boolean nextEnabled, boolean finishEnabled) {
    back.setEnabled(backEnabled && !history.isEmpty());
    next.setEnabled(nextEnabled);
    finish.setEnabled(finishEnabled);
  }

  public void wizardSetInitialFocus(Component c) {
    if (c != null) {
      c.requestFocusInWindow();
    }
  }
}
