/*
 * Declares the Movie data operations: reading all rows, a live observable list, counts, lookup by
 * id, and single-object insert, update and delete.
 */
package app.clip.dao;

import androidx.lifecycle.LiveData;

import com.pelleria.daylee.model.Movie;

import java.util.List;

public interface MovieDao {

  int countRows();

  List<Movie> getAll();

  LiveData<List<Movie>> getAllLive();

  int getCount();

  Movie getById(long id);

  long insert(Movie clip);

  void update(Movie clip);

  int delete(Movie clip);

  void deleteAll();

}
