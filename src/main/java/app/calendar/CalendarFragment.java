/*
 * Shows a date picker covering today through one year ahead and passes picked dates to the
 * presenter. The arguments pick single or range selection and a mark value, and the mark decides
 * which presenter setter receives a single pick. onCreateView must bind the layout and
 * setPresenter must supply the presenter before init runs, because init uses both.
 * onActivityCreated then binds the presenter as the view model and starts it. A single pick closes
 * the activity at once. A range pick is reported as a start and an end, and the screen is closed
 * from the confirm menu item.
 */
package app.calendar;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.melverex.app.pojo.enumeration.SelectionModeEnum;
import com.melverex.professional.timecal.CalendarPickerView;
import com.melverex.train.act.R;

import app.core.BaseFragment;
import app.databinding.CalendarBinding;
import lib.decorator.DayDecorator;
import lib.decorator.DefaultDayDecorator;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CalendarFragment extends BaseFragment implements CalendarViewContract {
	private CalendarPresenterContract presenter;
	private CalendarBinding binding;
	/**
	 * Stays SINGLE unless the arguments say otherwise, so a fragment created without arguments
	 * picks a single date.
	 */
	private int selectionMode = SelectionModeEnum.SINGLE.value();
	/**
	 * A value of -1 means no mark. It then falls to the plain selectDate branch in single mode.
	 */
	private int calendarMark = - 1;

	@Override
	public void init() {
		Bundle bundle = getArguments();
		if (bundle != null) {
			// If the arguments lack a key, the same defaults as the field initialisers are used,
			// so a missing key and a missing bundle behave alike.
			selectionMode = bundle.getInt("selection_mode" , SelectionModeEnum.SINGLE.value());
			calendarMark = bundle.getInt("calendar_mark" , - 1);
		}
		// Any selection mode other than SINGLE, including unknown values, makes the picker a range
		// picker.
		if (selectionMode == SelectionModeEnum.SINGLE.value()) {
			binding.calendarView.setSelectionMode(CalendarPickerView.SelectionMode.SINGLE);
		} else {
			binding.calendarView.setSelectionMode(CalendarPickerView.SelectionMode.RANGE);
		}
		Calendar calendar = presenter.getCalendar();
		Date today = new Date();
		Calendar nextYear = Calendar.getInstance();
		nextYear.setTime(today);
		nextYear.add(Calendar.YEAR , 1);
		// Only mark 2 pre-marks the presenter's calendar on the picker, and it must happen before
		// calendarView.init.
		if (calendarMark == 2) {
			binding.calendarView.setHotelInDate(calendar.getTime());
		}
		// The selectable window runs from now to the same moment one year later, as computed by
		// Calendar.add on YEAR.
		binding.calendarView.init(today , nextYear.getTime());
		List<DayDecorator> decorators = new ArrayList<>();
		decorators.add(new DefaultDayDecorator());
		binding.calendarView.setDecorators(decorators);
		binding.calendarView.setOnDateSelectedListener(new CalendarPickerView.OnDateSelectedListener() {
			@Override
			public void onDateSelected(Date date) {
				if (selectionMode == SelectionModeEnum.SINGLE.value()) {
					if (calendarMark == 1) {
						// With mark 1 a single pick sets both ends: the picked day as start and
						// the next day as end. Calendar.add rolls over month and year, so the last
						// day of a month yields the first of the next.
						presenter.selectStartDate(date);
						Calendar calendar = Calendar.getInstance();
						calendar.setTime(date);
						calendar.add(Calendar.DATE,1);
						presenter.selectEndDate(calendar.getTime());
					} else if (calendarMark == 2) {
						presenter.selectEndDate(date);
					}else {
						presenter.selectDate(date);
					}
					// In single mode every pick ends the screen right after the presenter has been
					// updated.
					finishActivity();
				} else if (selectionMode == SelectionModeEnum.RANGE.value()) {
					// In range mode the first tap only records the start. The end comes through
					// onDateRangeEnd, and the screen stays open until confirm is pressed.
					presenter.selectStartDate(date);
				}
			}

			@Override
			public void onDateUnselected(Date date) {

			}

			@Override
			public void onDateRangeEnd(Date date) {
				// Called when a range is completed, so in range mode the presenter's end date is
				// the last date of the range.
				presenter.selectEndDate(date);
			}
		});
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		binding.setViewModel(presenter);
		presenter.start();
	}

	@Override
	public void showContent() {

	}

	@Override
	public void onActivityResult(int requestCode , int resultCode , Intent data) {
		super.onActivityResult(requestCode , resultCode , data);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu , MenuInflater inflater) {
		super.onCreateOptionsMenu(menu , inflater);
		inflater.inflate(R.menu.menu_edit_passenger , menu);
	}

	@Override
	public View onCreateView(LayoutInflater inflater , ViewGroup container , Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.calendar_frag , container , false);
		binding = CalendarBinding.bind(v);
		// The options menu must be enabled here for onOptionsItemSelected to receive the confirm
		// action. Retaining the instance keeps the fields across configuration changes.
		setHasOptionsMenu(true);
		setRetainInstance(true);
		return v;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Confirm closes the screen without saving anything more. The dates were already passed to
		// the presenter as they were picked.
		if (item.getItemId() == R.id.action_confirm) {
			finishActivity();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onResume() {
		super.onResume();
		presenter.stop();
	}

	/**
	 * The bundle can carry selection_mode and calendar_mark, which init reads.
	 */
	public static CalendarFragment newInstance(Bundle b) {
		CalendarFragment calendarFragment = new CalendarFragment();
		calendarFragment.setArguments(b);
		return calendarFragment;
	}

	@Override
	public void setPresenter(CalendarPresenterContract data) {
		this.presenter = data;
	}
}
