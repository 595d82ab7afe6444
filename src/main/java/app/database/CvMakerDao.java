/*
 * Declares reading every stored template record and deleting one record by its id.
 */
package app.database;

import app.model.TemplateModel;

import java.util.List;

public interface CvMakerDao {
    List<TemplateModel> getAll();

    void deleteById(int id);

}
