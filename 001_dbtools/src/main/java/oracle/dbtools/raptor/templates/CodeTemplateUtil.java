package oracle.dbtools.raptor.templates;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.ide.ExtensionRegistry;
import oracle.ideri.util.Product;

/**
 * The user's code templates: id to template text, read once from codetemplates.properties in the
 * product's system directory. Without that file there are no templates.
 */
public class CodeTemplateUtil
{
  private static Properties s_model;

  public static synchronized Properties getModel()
  {
    if (s_model == null)
    {
      s_model = new Properties();
      File file = new File(ExtensionRegistry.getExtensionRegistry().getSystemDirectory(Product.getProductID()), "codetemplates.properties"); //$NON-NLS-1$
      if (file.exists())
      {
        try (InputStream in = new FileInputStream(file))
        {
          s_model.load(in);
        }
        catch (Exception e)
        {
          Logger.getLogger(CodeTemplateUtil.class.getName()).log(Level.WARNING, e.getMessage(), e);
        }
      }
    }
    return s_model;
  }
}
