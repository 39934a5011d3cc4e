/*
 * Builds the three note charts of one song in memory and hands them to Song.save on request. The
 * constructor runs initEasy, initMedium and initHard in that order. Each of them calls clearArrays
 * to get four empty lane arrays, then appends NoteInfo entries one at a time through the shared
 * note field. Every entry sets a time and an id, and some in the medium and hard charts also set a
 * star flag or a duration. Each method ends by appending its four lanes to that chart's note list
 * in the order red, orange, green, blue. The lane fields and note are working state shared by all
 * three methods, so clearArrays must run before each chart is filled or its notes would land in
 * the previous chart's arrays.
 */
package com.ralmeza.game.info;

import com.badlogic.gdx.utils.Array;

/**
 * Holds one Song and the working state used to fill it. Every note of every chart is written out
 * as literal values inside the init methods, so changing a chart means editing those entries by
 * hand; nothing reads chart data from elsewhere.
 */
public class SongNotes {
	
	/**
	 * Cursor for the NoteInfo being filled in. Each entry assigns a fresh object to it before
	 * setting any value. After the constructor it refers to the last note initHard adds, the red
	 * note with id 7799 at 87.90488. A value stored through setNote lasts only until the next init
	 * call reassigns it.
	 */
	private NoteInfo note;
	
	/**
	 * Lane arrays for the chart currently being built. They are package-private, so any class in
	 * com.ralmeza.game.info can reach them. The instances created here are replaced by the first
	 * clearArrays call before anything is added to them. After the constructor, the fields hold
	 * the arrays handed to the hard chart. Unless the hard chart's list copies what it is given,
	 * editing these fields edits song.getHard() too.
	 */
	Array<NoteInfo>arrNotesBlue=new Array<NoteInfo>();
	/**
	 * Green, orange and red follow the same rules as the blue lane described above. The lane a
	 * note joins is decided only by which of these four add calls its entry uses; NoteInfo itself
	 * is given no lane value here.
	 */
	Array<NoteInfo>arrNotesGreen=new Array<NoteInfo>();
	Array<NoteInfo>arrNotesOrange=new Array<NoteInfo>();
	Array<NoteInfo>arrNotesRed=new Array<NoteInfo>();
	
	
	/**
	 * Created by a field initializer, which Java runs before the constructor body, so song is
	 * already non-null when the init methods use it. The field is public and can be replaced from
	 * outside; saveSong and the init methods use whatever Song it holds when they are called.
	 */
	public Song song=new Song();
	
	/**
	 * Fills all three charts in a fixed order. Because each init method starts with clearArrays,
	 * the order does not change what any chart contains. It only decides which chart's arrays the
	 * lane fields and note still refer to when the constructor returns, which is the hard chart's.
	 */
	public SongNotes() {
		
		// Easy comes first. Its four arrays stay attached to the easy chart even after the next
		// clearArrays points the lane fields at new arrays.
		this.initEasy();
		this.initMedium();
		// Runs last, so after construction the lane fields and the note cursor hold hard-chart
		// data rather than easy or medium data.
		this.initHard();
		
		
	}
	
	/**
	 * Returns the shared cursor. Right after construction this is the final hard-chart note, not
	 * one the caller picked. It returns whatever setNote stored if setNote was called after the
	 * last init method.
	 */
	public NoteInfo getNote() {
		return note;
	}


	/**
	 * Only replaces the cursor reference. It adds nothing to any lane or chart, and the next init
	 * call overwrites it with a new NoteInfo.
	 */
	public void setNote(NoteInfo note) {
		this.note = note;
	}

	
	/**
	 * Passes the current song to the static Song.save. It saves what the charts hold at the moment
	 * of the call, so it must run after the constructor, or after any later edits, for those notes
	 * to be included. Nothing here rebuilds or clears a chart before saving.
	 */
	public void saveSong() {
	
		Song.save(song);
		
	}
	
	/**
	 * Gives each lane field a new empty array instead of emptying the old one. This matters
	 * because a chart filled earlier keeps references to the old arrays, and clearing those in
	 * place would wipe notes already attached to that chart. Until the next init method attaches
	 * the new arrays, adds through the fields reach no chart.
	 */
	public void clearArrays() {
		this.arrNotesBlue=new Array<NoteInfo>();
		this.arrNotesGreen=new Array<NoteInfo>();
		this.arrNotesOrange=new Array<NoteInfo>();
		this.arrNotesRed=new Array<NoteInfo>();
	}

	
	/**
	 * Builds the easy chart. It holds single notes only, one lane per time value, with no star
	 * flags and no durations, from 4.0124083 to 87.94059. Entries are added in rising time order,
	 * so each lane array comes out sorted by time with no sort step. Nothing here clears the easy
	 * chart's note list, so calling this again after construction appends four more lanes after
	 * the ones already there.
	 */
	public void initEasy() {
		
		// Must come before the first add. Without it these notes would be appended to whatever
		// arrays the fields held; after the constructor those are the hard chart's arrays.
		clearArrays();
		// Each entry builds a new NoteInfo because the lanes store references. Reusing one object
		// would make every slot the same note, carrying whichever time and id were set last.
		note=new NoteInfo();
		// The (float) cast turns the double literal into a float, rounded to about seven
		// significant digits, so 4.0124083 is stored as the nearest float value rather than
		// exactly.
		note.setTime((float) 4.0124083);
		// Ids are literals, not values from a counter. They skip and go out of sequence further
		// down (7985 to 7990 sit between 7827 and 7830), so only list position gives the playing
		// order.
		note.setId(7799);
		// Orange takes the first easy note. The lane choice rests entirely on which array receives
		// the add, so moving a note to another lane means changing only this call.
		arrNotesOrange.add(note);
		note=new NoteInfo();
		note.setTime((float) 4.5696874);  
		note.setId(7800);
		arrNotesBlue.add(note);
		note=new NoteInfo();
		note.setTime((float)  4.7925987);  
		note.setId(7801);
		arrNotesOrange.add(note);
		note=new NoteInfo();
		note.setTime((float)  5.4613333); 
		note.setId(7802);
		arrNotesBlue.add(note);
		note=new NoteInfo();
		note.setTime((float)  5.9071565); 
		note.setId(7803);
		arrNotesOrange.add(note);
		note=new NoteInfo();
		// From here notes arrive at nearly equal steps: 6.464435 − 6.241524 = 0.222911 and
		// 6.687347 − 6.464435 = 0.222912. This spacing recurs through the easy, medium and hard
		// charts.
		note.setTime((float)  6.241524); 
		note.setId(7804);
		arrNotesBlue.add(note);
		note=new NoteInfo();
		// Blue takes two notes in a row (6.241524 and 6.464435), so neighbouring notes in one lane
		// can be only 0.222911 apart.
		note.setTime((float)  6.464435); 
		note.setId(7805);
		arrNotesBlue.add(note);
		note=new NoteInfo();
		note.setTime((float)  6.687347); 
		note.setId(7806);
		arrNotesGreen.add(note);
		note=new NoteInfo();
		note.setTime((float)  6.910259); 
		note.setId(7807);
		arrNotesOrange.add(note);
		note=new NoteInfo();
		note.setTime((float)  7.13317); 
		note.setId(7808);
		arrNotesGreen.add(note);
		note=new NoteInfo();
		note.setTime((float)  7.356082); 
		note.setId(7809);
		arrNotesBlue.add(note);
		note=new NoteInfo();
		note.setTime((float)  7.578993); 
		note.setId(7810);
		arrNotesOrange.add(note);
		note=new NoteInfo();
		// A closer pair: 8.136272 − 8.0248165 = 0.1114555, about half the usual 0.2229 step, split
		// across blue and then orange.
		note.setTime((float)  8.0248165); 
		note.setId(7811);
		arrNotesBlue.add(note);
		note=new NoteInfo();
		note.setTime((float)  8.136272); 
		note.setId(7812);
		arrNotesOrange.add(note);
		note=new NoteInfo();
		note.setTime((float)  8.805007); 
		note.setId(7813);
		arrNotesBlue.add(note);
		note=new NoteInfo();
		// 9.25083 and 9.919565 are both orange, with 0.668735 between them. Because each entry's
		// lane is set independently, long same-lane stretches are possible.
		note.setTime((float)  9.25083); 
		note.setId(7814);
		arrNotesOrange.add(note);
		note=new NoteInfo();
		note.setTime((float)  9.919565); 
		note.setId(7815);
		arrNotesOrange.add(note);
		note=new NoteInfo();
		// The trailing zeros in 10.588300 do not change the value; it casts to the same float as
		// 10.5883. This is the first red note of the easy chart.
		note.setTime((float)  10.588300); 
		note.setId(7816);
		arrNotesRed.add(note);
		note=new NoteInfo();
		note.setTime((float)  10.922667); 
		note.setId(7817);
		arrNotesOrange.add(note);
		note=new NoteInfo();
		note.setTime((float)  11.591402); 
		note.setId(7818);
		arrNotesOrange.add(note);
		note=new NoteInfo();
		// 11.591402 to 12.705959 leaves 1.114557 with no notes. This is five of the 0.222911 steps
		// with nothing in between.
		note.setTime((float)  12.705959); 
		note.setId(7819);
		arrNotesOrange.add(note);
		note=new NoteInfo();
		note.setTime((float)  13.374694); 
		note.setId(7820);
		arrNotesBlue.add(note);
		note=new NoteInfo();
		note.setTime((float)  13.597607); 
		note.setId(7821);
		arrNotesGreen.add(note);
		note=new NoteInfo();
		note.setTime((float)  13.820518); 
		note.setId(7822);
		arrNotesOrange.add(note);
		note=new NoteInfo();
		// 13.983428 sits 0.16291 after 13.820518, off the regular step, and its green lane sits
		// between orange and blue entries.
		note.setTime((float)  13.983428); 
		note.setId(7823);
		arrNotesGreen.add(note);
		note=new NoteInfo();
		note.setTime((float)  14.154885); 
		note.setId(7824);
		arrNotesBlue.add(note);
		note=new NoteInfo();
		// Three red notes in a row follow (14.377796, 15.046531, 16.161089) with ids 7825 to 7827;
		// the gaps are 0.668735 and 1.114558.
		note.setTime((float)  14.377796); 
		note.setId(7825);
		arrNotesRed.add(note);
		note=new NoteInfo();
		note.setTime((float)  15.046531); 
		note.setId(7826);
		arrNotesRed.add(note);
		note=new NoteInfo();
		note.setTime((float)  16.161089); 
		note.setId(7827);
		arrNotesRed.add(note);
		note=new NoteInfo();
		// Ids jump from 7827 to 7985 here and return to 7830 at 18.50166 while times keep rising.
		// Ordering these notes by id instead of list position would move these six notes after
		// every 78xx note in the chart.
		note.setTime((float)  16.7957); 
		note.setId(7985);
		arrNotesOrange.add(note);
		note=new NoteInfo();
		note.setTime((float)  17.018612); 
		note.setId(7986);
		arrNotesBlue.add(note);
		note=new NoteInfo();
		note.setTime((float)  17.130068); 
		note.setId(7987);
		arrNotesGreen.add(note);
		note=new NoteInfo();
		note.setTime((float)  17.352980); 
		note.setId(7988);
		arrNotesRed.add(note);
		note=new NoteInfo();
		note.setTime((float)  17.575891); 
		note.setId(7989);
		arrNotesOrange.add(note);
		note=new NoteInfo();
		note.setTime((float)  17.798803); 
		note.setId(7990);
		arrNotesRed.add(note);
		note=new NoteInfo();
		// Back in the 78xx id run. 18.50166 − 17.798803 = 0.702857, and the next note follows
		// 1.003103 later at 19.504763.
		note.setTime((float)  18.501660); 
		note.setId(7830);
		arrNotesOrange.add(note);
		note=new NoteInfo();
		note.setTime((float)  19.504763); 
		note.setId(7831);
		arrNotesOrange.add(note);
		note=new NoteInfo();
		note.setTime((float)  20.173496); 
		note.setId(7832);
		arrNotesBlue.add(note);
		note=new NoteInfo();
		note.setTime((float)  20.396408); 
		note.setId(7833);
		arrNotesGreen.add(note);
		note=new NoteInfo();
		note.setTime((float)  20.619320); 
		note.setId(7834);
		arrNotesOrange.add(note);
		note=new NoteInfo();
		note.setTime((float)  20.842232); 
		note.setId(7835);
		arrNotesGreen.add(note);
		note=new NoteInfo();
		// A five-note run, blue, green, orange, green, blue, spans 20.173496 to 21.065144 at
		// 0.222912 steps. The same lane pattern appears in the starred runs of the medium chart.
		note.setTime((float)  21.065144); 
		note.setId(7836);
		arrNotesBlue.add(note);
		note=new NoteInfo();
		note.setTime((float)  21.288054); 
		note.setId(7837);
		arrNotesOrange.add(note);
		note=new NoteInfo();
		note.setTime((float)  21.956789); 
		note.setId(7838);
		arrNotesOrange.add(note);
		note=new NoteInfo();
		// Three orange notes in a row (21.956789, 22.95989, 23.628626), about 1.0031 and then
		// 0.668736 apart.
		note.setTime((float)  22.959890); 
		note.setId(7839);
		arrNotesOrange.add(note);
		note=new NoteInfo();
		note.setTime((float)  23.628626); 
		note.setId(7840);
		arrNotesOrange.add(note);
		note=new NoteInfo();
		note.setTime((float)  24.185904); 
		note.setId(7841);
		arrNotesRed.add(note);
		note=new NoteInfo();
		note.setTime((float)  24.743183); 
		note.setId(7842);
		arrNotesOrange.add(note);
		note=new NoteInfo();
		note.setTime((float)  25.300463); 
		note.setId(7843);
		arrNotesOrange.add(note);
		note=new NoteInfo();
		note.setTime((float)  26.415020); 
		note.setId(7844);
		arrNotesOrange.add(note);
		note=new NoteInfo();
		// Another blue, green, orange, green, blue run starts at 27.083755. Here the steps vary:
		// 27.681034 − 27.529577 = 0.151457 and 27.863945 − 27.681034 = 0.182911.
		note.setTime((float)  27.083755); 
		note.setId(7845);
		arrNotesBlue.add(note);
		note=new NoteInfo();
		note.setTime((float)  27.306667); 
		note.setId(7846);
		arrNotesGreen.add(note);
		note=new NoteInfo();
		note.setTime((float)  27.529577); 
		note.setId(7847);
		arrNotesOrange.add(note);
		note=new NoteInfo();
		note.setTime((float)  27.681034); 
		note.setId(7848);
		arrNotesGreen.add(note);
		note=new NoteInfo();
		note.setTime((float)  27.863945); 
		note.setId(7849);
		arrNotesBlue.add(note);
		note=new NoteInfo();
		note.setTime((float)  28.198313); 
		note.setId(7850);
		arrNotesOrange.add(note);
		note=new NoteInfo();
		note.setTime((float)  28.755592); 
		note.setId(7851);
		arrNotesOrange.add(note);
		note=new NoteInfo();
		note.setTime((float)  29.870150); 
		note.setId(7852);
		arrNotesOrange.add(note);
		note=new NoteInfo();
		// Ids 7991 to 7995 break into the 78xx sequence again for the five notes up to 31.346775.
		// Their times still rise, so list order is unaffected.
		note.setTime((float)  30.455130); 
		note.setId(7991);
		arrNotesOrange.add(note);
		note=new NoteInfo();
		note.setTime((float)  30.678041); 
		note.setId(7992);
		arrNotesBlue.add(note);
		note=new NoteInfo();
		note.setTime((float)  30.900951); 
		note.setId(7993);
		arrNotesGreen.add(note);
		note=new NoteInfo();
		note.setTime((float)  31.123863); 
		note.setId(7994);
		arrNotesOrange.add(note);
		note=new NoteInfo();
		note.setTime((float)  31.346775); 
		note.setId(7995);
		arrNotesGreen.add(note);
		note=new NoteInfo();
		// 33.213825 − 31.346775 = 1.86705, the widest gap between neighbouring easy notes. After
		// it, the id run resumes at 7854.
		note.setTime((float)  33.213825); 
		note.setId(7854);
		arrNotesBlue.add(note);
		note=new NoteInfo();
		// From here the steps settle near 0.4458 (33.659645 − 33.213825 = 0.44582), with shorter
		// ones near 0.3344 (36.22313 − 35.88876 = 0.33437) mixed in.
		note.setTime((float)  33.659645); 
		note.setId(7855);
		arrNotesGreen.add(note);
		note=new NoteInfo();
		note.setTime((float)  34.105470); 
		note.setId(7856);
		arrNotesOrange.add(note);
		note=new NoteInfo();
		note.setTime((float)  34.551292); 
		note.setId(7857);
		arrNotesRed.add(note);
		note=new NoteInfo();
		note.setTime((float)  34.997116); 
		note.setId(7858);
		arrNotesOrange.add(note);
		note=new NoteInfo();
		note.setTime((float)  35.442940); 
		note.setId(7859);
		arrNotesGreen.add(note);
		note=new NoteInfo();
		note.setTime((float)  35.888760); 
		note.setId(7860);
		arrNotesBlue.add(note);
		note=new NoteInfo();
		note.setTime((float)  36.223130); 
		note.setId(7861);
		arrNotesGreen.add(note);
		note=new NoteInfo();
		note.setTime((float)  36.668953); 
		note.setId(7862);
		arrNotesOrange.add(note);
		note=new NoteInfo();
		note.setTime((float)  37.114777); 
		note.setId(7863);
		arrNotesGreen.add(note);
		note=new NoteInfo();
		note.setTime((float)  37.560596); 
		note.setId(7864);
		arrNotesBlue.add(note);
		note=new NoteInfo();
		note.setTime((float)  38.006424); 
		note.setId(7865);
		arrNotesGreen.add(note);
		note=new NoteInfo();
		note.setTime((float)  38.340790); 
		note.setId(7866);
		arrNotesOrange.add(note);
		note=new NoteInfo();
		note.setTime((float)  38.786613); 
		note.setId(7867);
		arrNotesRed.add(note);
		note=new NoteInfo();
		note.setTime((float)  39.232433); 
		note.setId(7868);
		arrNotesOrange.add(note);
		note=new NoteInfo();
		note.setTime((float)  39.678260); 
		note.setId(7869);
		arrNotesGreen.add(note);
		note=new NoteInfo();
		note.setTime((float)  40.124080); 
		note.setId(7870);
		arrNotesOrange.add(note);
		note=new NoteInfo();
		// 40.56991 is a red note between two oranges. Red, orange and green take turns here with
		// no lane repeating on neighbouring notes.
		note.setTime((float)  40.569910); 
		note.setId(7871);
		arrNotesRed.add(note);
		note=new NoteInfo();
		note.setTime((float)  40.904270); 
		note.setId(7872);
		arrNotesOrange.add(note);
		note=new NoteInfo();
		note.setTime((float)  41.461550); 
		note.setId(7873);
		arrNotesGreen.add(note);
		note=new NoteInfo();
		note.setTime((float)  41.795918); 
		note.setId(7874);
		arrNotesBlue.add(note);
		note=new NoteInfo();
		note.setTime((float)  42.241745); 
		note.setId(7875);
		arrNotesGreen.add(note);
		note=new NoteInfo();
		note.setTime((float)  42.687565); 
		note.setId(7876);
		arrNotesOrange.add(note);
		note=new NoteInfo();
		note.setTime((float)  43.133390); 
		note.setId(7877);
		arrNotesRed.add(note);
		note=new NoteInfo();
		note.setTime((float)  43.579212); 
		note.setId(7878);
		arrNotesOrange.add(note);
		note=new NoteInfo();
		note.setTime((float)  44.025036); 
		note.setId(7879);
		arrNotesGreen.add(note);
		note=new NoteInfo();
		note.setTime((float)  44.359400); 
		note.setId(7880);
		arrNotesOrange.add(note);
		note=new NoteInfo();
		note.setTime((float)  44.805225); 
		note.setId(7881);
		arrNotesGreen.add(note);
		note=new NoteInfo();
		note.setTime((float)  45.251050); 
		note.setId(7882);
		arrNotesOrange.add(note);
		note=new NoteInfo();
		note.setTime((float)  45.696870); 
		note.setId(7883);
		arrNotesGreen.add(note);
		note=new NoteInfo();
		note.setTime((float)  46.142696); 
		note.setId(7884);
		arrNotesBlue.add(note);
		note=new NoteInfo();
		note.setTime((float)  46.588516); 
		note.setId(7885);
		arrNotesGreen.add(note);
		note=new NoteInfo();
		note.setTime((float)  46.922886); 
		note.setId(7886);
		arrNotesBlue.add(note);
		note=new NoteInfo();
		note.setTime((float)  47.368706); 
		note.setId(7887);
		arrNotesGreen.add(note);
		note=new NoteInfo();
		note.setTime((float)  47.814530); 
		note.setId(7888);
		arrNotesOrange.add(note);
		note=new NoteInfo();
		note.setTime((float)  48.260357); 
		note.setId(7889);
		arrNotesRed.add(note);
		note=new NoteInfo();
		note.setTime((float)  48.706180); 
		note.setId(7890);
		arrNotesOrange.add(note);
		note=new NoteInfo();
		// 49.152 sits on the same 0.4458 grid: 49.152 − 48.70618 = 0.44582.
		note.setTime((float)  49.152000); 
		note.setId(7891);
		arrNotesGreen.add(note);
		note=new NoteInfo();
		note.setTime((float)  49.486366); 
		note.setId(7892);
		arrNotesBlue.add(note);
		note=new NoteInfo();
		note.setTime((float)  49.932194); 
		note.setId(7893);
		arrNotesGreen.add(note);
		note=new NoteInfo();
		note.setTime((float)  50.378017); 
		note.setId(7894);
		arrNotesBlue.add(note);
		note=new NoteInfo();
		note.setTime((float)  50.823837); 
		note.setId(7895);
		arrNotesGreen.add(note);
		note=new NoteInfo();
		note.setTime((float)  51.269660); 
		note.setId(7896);
		arrNotesOrange.add(note);
		note=new NoteInfo();
		note.setTime((float)  51.715480); 
		note.setId(7897);
		arrNotesRed.add(note);
		note=new NoteInfo();
		// 52.16131 − 51.71548 = 0.44583, the same step. Literals written with fewer digits go
		// through the same float cast as the others.
		note.setTime((float)  52.16131); 
		note.setId(7898);
		arrNotesOrange.add(note);
		note=new NoteInfo();
		note.setTime((float)  52.495674); 
		note.setId(7899);
		arrNotesRed.add(note);
		note=new NoteInfo();
		note.setTime((float)  52.941498); 
		note.setId(7900);
		arrNotesOrange.add(note);
		note=new NoteInfo();
		note.setTime((float)  53.387318); 
		note.setId(7901);
		arrNotesGreen.add(note);
		note=new NoteInfo();
		note.setTime((float)  53.833145); 
		note.setId(7902);
		arrNotesBlue.add(note);
		note=new NoteInfo();
		note.setTime((float)  54.27897); 
		note.setId(7903);
		arrNotesGreen.add(note);
		note=new NoteInfo();
		note.setTime((float)  54.72479); 
		note.setId(7904);
		arrNotesOrange.add(note);
		note=new NoteInfo();
		note.setTime((float)  55.170612); 
		note.setId(7905);
		arrNotesRed.add(note);
		note=new NoteInfo();
		note.setTime((float)  55.504982); 
		note.setId(7906);
		arrNotesOrange.add(note);
		note=new NoteInfo();
		note.setTime((float)  55.950806); 
		note.setId(7907);
		arrNotesGreen.add(note);
		note=new NoteInfo();
		note.setTime((float)  56.396626); 
		note.setId(7908);
		arrNotesBlue.add(note);
		note=new NoteInfo();
		note.setTime((float)  56.842450); 
		note.setId(7909);
		arrNotesGreen.add(note);
		note=new NoteInfo();
		note.setTime((float)  57.288273); 
		note.setId(7910);
		arrNotesBlue.add(note);
		note=new NoteInfo();
		note.setTime((float)  57.7341); 
		note.setId(7911);
		arrNotesGreen.add(note);
		note=new NoteInfo();
		note.setTime((float)  58.068462); 
		note.setId(7912);
		arrNotesOrange.add(note);
		note=new NoteInfo();
		note.setTime((float)  58.514286); 
		note.setId(7913);
		arrNotesGreen.add(note);
		note=new NoteInfo();
		note.setTime((float)  58.960106); 
		note.setId(7914);
		arrNotesOrange.add(note);
		note=new NoteInfo();
		note.setTime((float)  59.405937); 
		note.setId(7915);
		arrNotesBlue.add(note);
		note=new NoteInfo();
		// From 59.851757 to 64.087074, red takes every second note, with blue and green notes
		// between.
		note.setTime((float)  59.851757); 
		note.setId(7916);
		arrNotesRed.add(note);
		note=new NoteInfo();
		note.setTime((float)  60.186123); 
		note.setId(7917);
		arrNotesBlue.add(note);
		note=new NoteInfo();
		note.setTime((float)  60.631943); 
		note.setId(7918);
		arrNotesRed.add(note);
		note=new NoteInfo();
		note.setTime((float)  61.077770); 
		note.setId(7919);
		arrNotesGreen.add(note);
		note=new NoteInfo();
		note.setTime((float)  61.523594); 
		note.setId(7920);
		arrNotesRed.add(note);
		note=new NoteInfo();
		note.setTime((float)  61.969418); 
		note.setId(7921);
		arrNotesBlue.add(note);
		note=new NoteInfo();
		note.setTime((float)  62.415237); 
		note.setId(7922);
		arrNotesRed.add(note);
		note=new NoteInfo();
		note.setTime((float)  62.861060); 
		note.setId(7923);
		arrNotesGreen.add(note);
		note=new NoteInfo();
		note.setTime((float)  63.083973); 
		note.setId(7924);
		arrNotesRed.add(note);
		note=new NoteInfo();
		note.setTime((float)  63.641254); 
		note.setId(7925);
		arrNotesGreen.add(note);
		note=new NoteInfo();
		note.setTime((float)  64.087074); 
		note.setId(7926);
		arrNotesRed.add(note);
		note=new NoteInfo();
		// 64.75581 − 64.5329 = 0.22291, a return to the shorter step after the 0.4458 run.
		note.setTime((float)  64.5329); 
		note.setId(7927);
		arrNotesOrange.add(note);
		note=new NoteInfo();
		note.setTime((float)  64.75581); 
		note.setId(7928);
		arrNotesRed.add(note);
		note=new NoteInfo();
		note.setTime((float)  65.424545); 
		note.setId(7929);
		arrNotesBlue.add(note);
		note=new NoteInfo();
		note.setTime((float)  65.87037); 
		note.setId(7930);
		arrNotesRed.add(note);
		note=new NoteInfo();
		// 66.42765 − 66.31619 = 0.11146, one of the closest easy pairs, green then orange.
		note.setTime((float)  66.31619); 
		note.setId(7931);
		arrNotesGreen.add(note);
		note=new NoteInfo();
		note.setTime((float)  66.42765); 
		note.setId(7932);
		arrNotesOrange.add(note);
		note=new NoteInfo();
		note.setTime((float)  67.096380); 
		note.setId(7933);
		arrNotesBlue.add(note);
		note=new NoteInfo();
		note.setTime((float)  67.542206); 
		note.setId(7934);
		arrNotesOrange.add(note);
		note=new NoteInfo();
		note.setTime((float)  67.98803); 
		note.setId(7935);
		arrNotesGreen.add(note);
		note=new NoteInfo();
		note.setTime((float)  68.210940); 
		note.setId(7936);
		arrNotesRed.add(note);
		note=new NoteInfo();
		note.setTime((float)  68.76822); 
		note.setId(7937);
		arrNotesBlue.add(note);
		note=new NoteInfo();
		note.setTime((float)  69.32550); 
		note.setId(7938);
		arrNotesOrange.add(note);
		note=new NoteInfo();
		note.setTime((float)  69.65987); 
		note.setId(7939);
		arrNotesBlue.add(note);
		note=new NoteInfo();
		note.setTime((float)  69.882774); 
		note.setId(7940);
		arrNotesRed.add(note);
		note=new NoteInfo();
		note.setTime((float)  70.551510); 
		note.setId(7941);
		arrNotesGreen.add(note);
		note=new NoteInfo();
		note.setTime((float)  70.99734); 
		note.setId(7942);
		arrNotesOrange.add(note);
		note=new NoteInfo();
		note.setTime((float)  71.44316); 
		note.setId(7943);
		arrNotesBlue.add(note);
		note=new NoteInfo();
		note.setTime((float)  71.666070); 
		note.setId(7944);
		arrNotesOrange.add(note);
		note=new NoteInfo();
		note.setTime((float)  72.22335); 
		note.setId(7945);
		arrNotesGreen.add(note);
		note=new NoteInfo();
		note.setTime((float)  72.669174); 
		note.setId(7946);
		arrNotesRed.add(note);
		note=new NoteInfo();
		// 73.115 is a short literal. Once cast to a float it behaves like every other time value
		// here.
		note.setTime((float)  73.115); 
		note.setId(7947);
		arrNotesBlue.add(note);
		note=new NoteInfo();
		note.setTime((float)  73.337906); 
		note.setId(7948);
		arrNotesOrange.add(note);
		note=new NoteInfo();
		note.setTime((float)  74.00664); 
		note.setId(7949);
		arrNotesGreen.add(note);
		note=new NoteInfo();
		note.setTime((float)  74.45247); 
		note.setId(7950);
		arrNotesRed.add(note);
		note=new NoteInfo();
		note.setTime((float)  74.786835); 
		note.setId(7951);
		arrNotesBlue.add(note);
		note=new NoteInfo();
		note.setTime((float)  75.00974); 
		note.setId(7952);
		arrNotesOrange.add(note);
		note=new NoteInfo();
		note.setTime((float)  75.678474); 
		note.setId(7953);
		arrNotesBlue.add(note);
		note=new NoteInfo();
		note.setTime((float)  76.124306); 
		note.setId(7954);
		arrNotesRed.add(note);
		note=new NoteInfo();
		note.setTime((float)  76.57012); 
		note.setId(7955);
		arrNotesGreen.add(note);
		note=new NoteInfo();
		note.setTime((float)  76.79303); 
		note.setId(7956);
		arrNotesOrange.add(note);
		note=new NoteInfo();
		note.setTime((float)  77.35031); 
		note.setId(7957);
		arrNotesBlue.add(note);
		note=new NoteInfo();
		note.setTime((float)  77.79614); 
		note.setId(7958);
		arrNotesRed.add(note);
		note=new NoteInfo();
		// The missing spaces around the cast change nothing; (float)78.24196 is parsed the same as
		// the other entries.
		note.setTime((float)78.24196); 
		note.setId(7959);
		arrNotesGreen.add(note);
		note=new NoteInfo();
		note.setTime((float)  78.46487); 
		note.setId(7960);
		arrNotesRed.add(note);
		note=new NoteInfo();
		note.setTime((float)  79.133606); 
		note.setId(7961);
		arrNotesBlue.add(note);
		note=new NoteInfo();
		note.setTime((float)  79.57943); 
		note.setId(7962);
		arrNotesRed.add(note);
		note=new NoteInfo();
		note.setTime((float)  80.02525); 
		note.setId(7963);
		arrNotesOrange.add(note);
		note=new NoteInfo();
		note.setTime((float)  80.35962); 
		note.setId(7964);
		arrNotesGreen.add(note);
		note=new NoteInfo();
		note.setTime((float)  80.80544); 
		note.setId(7965);
		arrNotesBlue.add(note);
		note=new NoteInfo();
		note.setTime((float)  81.25127); 
		note.setId(7966);
		arrNotesGreen.add(note);
		note=new NoteInfo();
		note.setTime((float)  81.69709); 
		note.setId(7967);
		arrNotesOrange.add(note);
		note=new NoteInfo();
		note.setTime((float)  82.142914); 
		note.setId(7968);
		arrNotesRed.add(note);
		note=new NoteInfo();
		note.setTime((float)  82.58874); 
		note.setId(7969);
		arrNotesOrange.add(note);
		note=new NoteInfo();
		note.setTime((float)  82.92310); 
		note.setId(7970);
		arrNotesGreen.add(note);
		note=new NoteInfo();
		note.setTime((float)  83.36893); 
		note.setId(7971);
		arrNotesBlue.add(note);
		note=new NoteInfo();
		// Near the end the grid stays at about 0.4458: 83.81475 − 83.36893 = 0.44582.
		note.setTime((float)  83.81475); 
		note.setId(7972);
		arrNotesGreen.add(note);
		note=new NoteInfo();
		note.setTime((float)  84.260574); 
		note.setId(7973);
		arrNotesOrange.add(note);
		note=new NoteInfo();
		note.setTime((float)  84.70640); 
		note.setId(7974);
		arrNotesRed.add(note);
		note=new NoteInfo();
		note.setTime((float)  85.152214); 
		note.setId(7975);
		arrNotesOrange.add(note);
		note=new NoteInfo();
		note.setTime((float)  85.598045); 
		note.setId(7976);
		arrNotesGreen.add(note);
		note=new NoteInfo();
		note.setTime((float)  85.93241); 
		note.setId(7977);
		arrNotesBlue.add(note);
		note=new NoteInfo();
		note.setTime((float)  86.378235); 
		note.setId(7978);
		arrNotesOrange.add(note);
		note=new NoteInfo();
		note.setTime((float)  86.82405); 
		note.setId(7979);
		arrNotesGreen.add(note);
		note=new NoteInfo();
		note.setTime((float)  87.04697); 
		note.setId(7980);
		arrNotesOrange.add(note);
		note=new NoteInfo();
		note.setTime((float)  87.715706); 
		note.setId(7981);
		arrNotesGreen.add(note);
		note=new NoteInfo();
		// Last easy note. Id 7984 follows 7981 out of sequence, and at 87.94059 it is 0.224884
		// after the previous note at 87.715706; both notes are green.
		note.setTime((float)  87.940590); 
		note.setId(7984);
		arrNotesGreen.add(note);
		// Attaches the lanes to the easy chart in the order red, orange, green, blue. A consumer
		// reading that list by position sees red first, even though the fields are declared blue,
		// green, orange, red. Unless the list copies what it receives, adds through these fields
		// still reach the easy chart until clearArrays replaces them.
		song.getEasy().getArrNotes().add(arrNotesRed);
		song.getEasy().getArrNotes().add(arrNotesOrange);
		song.getEasy().getArrNotes().add(arrNotesGreen);
		song.getEasy().getArrNotes().add(arrNotesBlue);
		
	}
	
	
	/**
	 * Builds the medium chart. Unlike easy, it has chords, where two lanes share one literal time
	 * and therefore one float value. It also has runs flagged with setStar(true) and held notes
	 * given a duration. Entries still come in non-decreasing time order, so each lane stays
	 * sorted; within a chord the add order has no effect on timing.
	 */
	public void initMedium() {
		
		// Drops the references to the easy lanes so the easy chart keeps only its own notes.
		// Without this, medium notes would be appended into the easy chart's arrays.
		this.clearArrays();
		// First chord: red and orange both at 4.023864. The same literal casts to the same float,
		// so an exact equality test between the two times holds.
		note=new NoteInfo();
		note.setTime((float) 4.023864);  
		note.setId(7495);
		this.arrNotesRed.add(note);
		note=new NoteInfo();
		note.setTime((float) 4.023864);  
		note.setId(7496);
		this.arrNotesOrange.add(note);
		// 4.5696874 and 4.7925987 are the same times as the second and third easy notes. Here the
		// second time carries an orange and red chord instead of one note.
		note=new NoteInfo();
		note.setTime((float) 4.5696874);  
		note.setId(7446);
		this.arrNotesGreen.add(note);
		note=new NoteInfo();
		note.setTime((float) 4.7925987);  
		note.setId(7447);
		this.arrNotesOrange.add(note);
		note=new NoteInfo();
		note.setTime((float) 4.7925987);  
		note.setId(7448);
		this.arrNotesRed.add(note);
		note=new NoteInfo();
		note.setTime((float) 5.349878);  
		note.setId(7449);
		this.arrNotesGreen.add(note);
		note=new NoteInfo();
		note.setTime((float) 5.795701);  
		note.setId(7450);
		this.arrNotesOrange.add(note);
		note=new NoteInfo();
		note.setTime((float) 5.795701);  
		note.setId(7451);
		this.arrNotesRed.add(note);
		note=new NoteInfo();
		note.setTime((float) 6.241524);  
		note.setId(7452);
		this.arrNotesGreen.add(note);
		// Five notes in a row, 6.464435 to 7.326082, carry the star flag across blue, green,
		// orange, green and blue. Notes without setStar keep whatever NoteInfo starts with.
		note=new NoteInfo();
		note.setTime((float) 6.464435);  
		note.setId(7453);
		note.setStar(true);
		this.arrNotesBlue.add(note);
		note=new NoteInfo();
		note.setTime((float) 6.687347);  
		note.setId(7454);
		note.setStar(true);
		this.arrNotesGreen.add(note);
		note=new NoteInfo();
		note.setTime((float) 6.910259);  
		note.setId(7455);
		note.setStar(true);
		this.arrNotesOrange.add(note);
		note=new NoteInfo();
		note.setTime((float) 7.111714);
		note.setId(7456);
		note.setStar(true);
		this.arrNotesGreen.add(note);
		note=new NoteInfo();
		note.setTime((float) 7.326082);
		note.setId(7457);
		note.setStar(true);
		this.arrNotesBlue.add(note);
		note=new NoteInfo();
		// The star run ends. This chord at 7.4675374 comes 0.1414554 after the last starred note
		// and has no flag.
		note.setTime((float) 7.4675374);  
		note.setId(7458);
		this.arrNotesOrange.add(note);
		note=new NoteInfo();
		note.setTime((float) 7.4675374);  
		note.setId(7459);
		this.arrNotesRed.add(note);
		note=new NoteInfo();
		note.setTime((float) 7.913361);  
		note.setId(7460);
		this.arrNotesGreen.add(note);
		note=new NoteInfo();
		note.setTime((float) 8.136272);  
		note.setId(7461);
		this.arrNotesOrange.add(note);
		note=new NoteInfo();
		note.setTime((float) 8.136272);  
		note.setId(7462);
		this.arrNotesRed.add(note);
		note=new NoteInfo();
		note.setTime((float) 8.805007);  
		note.setId(7463);
		this.arrNotesGreen.add(note);
		note=new NoteInfo();
		// The chord at 9.25083 is red and green. Orange, which holds the single easy note at this
		// time, is absent here.
		note.setTime((float) 9.25083);  
		note.setId(7464);
		this.arrNotesRed.add(note);
		note=new NoteInfo();
		note.setTime((float) 9.25083);  
		note.setId(7465);
		this.arrNotesGreen.add(note);
		note=new NoteInfo();
		note.setTime((float) 9.696653);  
		note.setId(7466);
		this.arrNotesBlue.add(note);
		note=new NoteInfo();
		note.setTime((float) 9.919565);  
		note.setId(7467);
		this.arrNotesRed.add(note);
		note=new NoteInfo();
		note.setTime((float) 9.919565);  
		note.setId(7468);
		this.arrNotesGreen.add(note);
		note=new NoteInfo();
		note.setTime((float) 10.476844);  
		note.setId(7469);
		this.arrNotesBlue.add(note);
		note=new NoteInfo();
		note.setTime((float) 10.922667);  
		note.setId(7470);
		this.arrNotesGreen.add(note);
		note=new NoteInfo();
		note.setTime((float) 10.922667);  
		note.setId(7471);
		this.arrNotesRed.add(note);
		note=new NoteInfo();
		note.setTime((float) 11.36849);  
		note.setId(7472);
		this.arrNotesBlue.add(note);
		note=new NoteInfo();
		note.setTime((float) 11.591402);  
		note.setId(7473);
		this.arrNotesRed.add(note);
		note=new NoteInfo();
		note.setTime((float) 11.591402);  
		note.setId(7474);
		this.arrNotesGreen.add(note);
		note=new NoteInfo();
		note.setTime((float) 12.260136);  
		note.setId(7475);
		this.arrNotesBlue.add(note);
		note=new NoteInfo();
		note.setTime((float) 12.705959);  
		note.setId(7476);
		this.arrNotesOrange.add(note);
		note=new NoteInfo();
		note.setTime((float) 12.705959);  
		note.setId(7477);
		this.arrNotesRed.add(note);
		note=new NoteInfo();
		note.setTime((float) 13.151783);  
		note.setId(7478);
		this.arrNotesGreen.add(note);
		note=new NoteInfo();
		// Second starred run, ids 7479 to 7483, 13.374694 to 14.124885, again blue, green, orange,
		// green, blue. Its last steps shrink: 13.971725 − 13.820518 = 0.151207.
		note.setTime((float) 13.374694);  
		note.setId(7479);
		note.setStar(true);
		this.arrNotesBlue.add(note);
		note=new NoteInfo();
		note.setTime((float) 13.597607);  
		note.setId(7480);
		note.setStar(true);
		this.arrNotesGreen.add(note);
		note=new NoteInfo();
		note.setTime((float) 13.820518);  
		note.setId(7481);
		note.setStar(true);
		this.arrNotesOrange.add(note);
		note=new NoteInfo();
		note.setTime((float) 13.971725);  
		note.setId(7482);
		note.setStar(true);
		this.arrNotesGreen.add(note);
		note=new NoteInfo();
		note.setTime((float) 14.124885);  
		note.setId(7483);
		note.setStar(true);
		this.arrNotesBlue.add(note);
		note=new NoteInfo();
		note.setTime((float) 14.377796);  
		note.setId(7484);
		this.arrNotesOrange.add(note);
		note=new NoteInfo();
		note.setTime((float) 14.377796);  
		note.setId(7485);
		this.arrNotesRed.add(note);
		note=new NoteInfo();
		note.setTime((float) 14.82362);  
		note.setId(7486);
		this.arrNotesBlue.add(note);
		note=new NoteInfo();
		note.setTime((float) 15.046531); 
		note.setId(7487);
		this.arrNotesOrange.add(note);
		note=new NoteInfo();
		note.setTime((float) 15.046531); 
		note.setId(7488);
		this.arrNotesRed.add(note);
		note=new NoteInfo();
		note.setTime((float) 15.603809);  
		note.setId(7489);
		this.arrNotesBlue.add(note);
		note=new NoteInfo();
		note.setTime((float) 16.161089);  
		note.setId(7490);
		this.arrNotesOrange.add(note);
		note=new NoteInfo();
		note.setTime((float) 16.161089);  
		note.setId(7491);
		this.arrNotesGreen.add(note);
		note=new NoteInfo();
		note.setTime((float) 16.606913);  
		note.setId(7492);
		this.arrNotesBlue.add(note);
		note=new NoteInfo();
		// Ids here run 7506, 7501, 7502, 7503, 7504 while times rise, so id order and playing
		// order differ. 16.72128 − 16.606913 = 0.114367.
		note.setTime((float)  16.72128);  
		note.setId(7506);
		this.arrNotesOrange.add(note);
		note=new NoteInfo();
		note.setTime((float)  16.94128);  
		note.setId(7501);
		this.arrNotesBlue.add(note);
		note=new NoteInfo();
		note.setTime((float)  17.16419);  
		note.setId(7502);
		this.arrNotesGreen.add(note);
		
		
		// 17.387102 and 17.610014 are single notes, 0.222912 apart, just before the chords resume.
		note=new NoteInfo();
		note.setTime((float) 17.387102);   
		note.setId(7503);
		this.arrNotesRed.add(note);
		
		
		
		note=new NoteInfo();
		note.setTime((float) 17.610014);  
		note.setId(7504);
		this.arrNotesGreen.add(note);
		
		
		
		
		// Chords resume at 17.89785. From here most times appear twice, once for each lane of a
		// two-note chord.
		note=new NoteInfo();
		note.setTime((float) 17.89785);  
		note.setId(7514);
		this.arrNotesRed.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 17.89785);  
		note.setId(7515);
		this.arrNotesBlue.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 18.232218);  
		note.setId(7516);
		this.arrNotesGreen.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 18.232218);  
		note.setId(7517);
		this.arrNotesOrange.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 18.45513);  
		note.setId(7518);
		this.arrNotesBlue.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 18.45513);  
		note.setId(7519);
		this.arrNotesRed.add(note);
		
		
		note=new NoteInfo();
		note.setTime((float) 19.123863);  
		note.setId(7520);
		this.arrNotesGreen.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 19.123863);  
		note.setId(7521);
		this.arrNotesOrange.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 19.569687);  
		note.setId(7522);
		this.arrNotesBlue.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 19.569687);  
		note.setId(7523);
		this.arrNotesRed.add(note);
		
		
		note=new NoteInfo();
		note.setTime((float) 20.01551);  
		note.setId(7524);
		this.arrNotesOrange.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 20.01551);  
		note.setId(7525);
		this.arrNotesGreen.add(note);
		
		// Third starred run, 20.238422 to 21.018612, with the same blue, green, orange, green,
		// blue lanes and ids 7526 to 7530.
		note=new NoteInfo();
		note.setTime((float) 20.238422);  
		note.setId(7526);
		note.setStar(true);
		this.arrNotesBlue.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 20.461334);  
		note.setId(7527);
		note.setStar(true);
		this.arrNotesGreen.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 20.684246);  
		note.setId(7528);
		note.setStar(true);
		this.arrNotesOrange.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 20.857157);   
		note.setId(7529);
		note.setStar(true);
		this.arrNotesGreen.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 21.018612);  
		note.setId(7530);
		note.setStar(true);
		this.arrNotesBlue.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 21.301523);  
		note.setId(7531);
		this.arrNotesGreen.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 21.301523);  
		note.setId(7532);
		this.arrNotesRed.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 21.687347);  
		note.setId(7533);
		this.arrNotesOrange.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 21.687347);  
		note.setId(7534);
		this.arrNotesBlue.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 21.91026);   
		note.setId(7535);
		this.arrNotesGreen.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 21.91026);  
		note.setId(7536);
		this.arrNotesRed.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 22.578993);  
		note.setId(7537);
		this.arrNotesOrange.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 22.578993);  
		note.setId(7538);
		this.arrNotesBlue.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 23.024817);  
		note.setId(7539);
		this.arrNotesGreen.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 23.024817);  
		note.setId(7540);
		this.arrNotesRed.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 23.47064); 
		note.setId(7541);
		this.arrNotesBlue.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 23.47064); 
		note.setId(7542);
		this.arrNotesOrange.add(note);
		 
		note=new NoteInfo();
		// Single notes at 23.696653, 24.365387 and 24.786394 break the chord pattern. Their ids,
		// 7582, 7583 and 7798, are far from the 754x values on both sides.
		note.setTime((float) 23.696653);  
		note.setId(7582);
		this.arrNotesGreen.add(note);
		
		
		note=new NoteInfo();
		note.setTime((float) 24.365387);  
		note.setId(7583);
		this.arrNotesRed.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 24.786394);  
		note.setId(7798);
		this.arrNotesGreen.add(note);
		
		
		note=new NoteInfo();
		note.setTime((float) 25.142477);  
		note.setId(7549);
		this.arrNotesOrange.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 25.142477);  
		note.setId(7550);
		this.arrNotesGreen.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 25.365387);   
		note.setId(7551);
		this.arrNotesBlue.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 25.365387);  
		note.setId(7552);
		this.arrNotesRed.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 25.922667);  
		note.setId(7553);
		this.arrNotesOrange.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 25.922667);  
		note.setId(7554);
		this.arrNotesGreen.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 26.479946);  
		note.setId(7555);
		this.arrNotesRed.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 26.479946);  
		note.setId(7556);
		this.arrNotesBlue.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 26.814312);  
		note.setId(7557);
		this.arrNotesOrange.add(note);
		
		note=new NoteInfo();
		// Three notes 0.1114 apart cross orange, green and blue: 26.92577 − 26.814312 = 0.111458
		// and 27.037224 − 26.92577 = 0.111454.
		note.setTime((float) 26.92577);  
		note.setId(7558);
		this.arrNotesGreen.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 27.037224);  
		note.setId(7559);
		this.arrNotesBlue.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 27.260136);  
		note.setId(7560);
		this.arrNotesGreen.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 27.483047);  
		note.setId(7561);
		this.arrNotesOrange.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 27.70596);    
		note.setId(7562);
		this.arrNotesGreen.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 27.928871);  
		note.setId(7563);
		this.arrNotesBlue.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 28.151783);   
		note.setId(7564);
		this.arrNotesGreen.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 28.151783);  
		note.setId(7565);
		this.arrNotesRed.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 28.597607);  
		note.setId(7566);
		this.arrNotesOrange.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 28.597607);  
		note.setId(7567);
		this.arrNotesBlue.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 28.820518);  
		note.setId(7568);
		this.arrNotesRed.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 28.820518);  
		note.setId(7569);
		this.arrNotesGreen.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 29.377796);  
		note.setId(7570);
		this.arrNotesBlue.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 29.377796);  
		note.setId(7571);
		this.arrNotesOrange.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 29.935074);   
		note.setId(7572);
		this.arrNotesGreen.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 29.935074);   
		note.setId(7573);
		this.arrNotesRed.add(note);
		
		// Seven starred entries, 7574 to 7580. The first two form a blue and orange chord at
		// 30.269444, which shows the flag is set per note, not per time.
		note=new NoteInfo();
		note.setTime((float) 30.269444);  
		note.setId(7574);
		note.setStar(true);
		this.arrNotesBlue.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 30.269444);   
		note.setId(7575);
		note.setStar(true);
		this.arrNotesOrange.add(note);
		
		 note=new NoteInfo();
		 note.setTime((float) 30.492355);  
		 note.setId(7576);
		 note.setStar(true);
		 this.arrNotesRed.add(note);
		 
		 note=new NoteInfo();
		 note.setTime((float) 30.715265);   
		 note.setId(7577);
		 note.setStar(true);
		 this.arrNotesGreen.add(note);
		 
		 note=new NoteInfo();
		 note.setTime((float) 30.938177);   
		 note.setId(7578);
		 note.setStar(true);
		 this.arrNotesOrange.add(note);
		 
		 note=new NoteInfo();
		 note.setTime((float) 31.161089);   
		 note.setId(7579);
		 note.setStar(true);
		 this.arrNotesBlue.add(note);
		 
		 note=new NoteInfo();
		 note.setTime((float) 31.384);  
		 note.setId(7580);
		 note.setStar(true);
		 this.arrNotesGreen.add(note);
		 
		 
		 // 33.260136 − 31.384 = 1.876136 with no medium notes. After the gap, single notes walk
		 // blue, green, orange, red at 0.2229 steps.
		 note=new NoteInfo();
		 note.setTime((float) 33.260136);   
		 note.setId(7617);
		 this.arrNotesBlue.add(note);
		 
		 note=new NoteInfo();
		 note.setTime((float) 33.483047);   
		 note.setId(7618);
		 this.arrNotesGreen.add(note);
		 
		 note=new NoteInfo();
		 note.setTime((float) 33.70596);    
		 note.setId(7619);
		 this.arrNotesOrange.add(note);
		 
		 note=new NoteInfo();
		 note.setTime((float) 33.92887);    
		 note.setId(7620);
		 this.arrNotesRed.add(note);
		 
		 
		 note=new NoteInfo();
		 note.setTime((float) 34.151783);   
		 note.setId(7621);
		 this.arrNotesBlue.add(note);
		 
		 note=new NoteInfo();
		 note.setTime((float) 34.374695);  
		 note.setId(7622);
		 this.arrNotesGreen.add(note);
		 
		 note=new NoteInfo();
		 note.setTime((float) 34.597607);   
		 note.setId(7623);
		 this.arrNotesOrange.add(note);
		 
		 note=new NoteInfo();
		 note.setTime((float) 34.82052);    
		 note.setId(7624);
		 this.arrNotesRed.add(note);
		 
		 note=new NoteInfo();
		 note.setTime((float) 35.043427); 
		 note.setId(7625);
		 this.arrNotesOrange.add(note);
		 
		 
		 note=new NoteInfo();
		 note.setTime((float) 35.266342);  
		 note.setId(7626);
		 this.arrNotesGreen.add(note);
		 
		 note=new NoteInfo();
		 note.setTime((float) 35.48925);  
		 note.setId(7627);
		 this.arrNotesOrange.add(note);
		 
		 note=new NoteInfo();
		 note.setTime((float) 35.712166);    
		 note.setId(7628);
		 this.arrNotesGreen.add(note);
		 
		 
		 note=new NoteInfo();
		 // 35.82362 − 35.712166 = 0.111454, another half-step pair, green then red.
		 note.setTime((float) 35.82362);    
		 note.setId(7629);
		 this.arrNotesRed.add(note);
		 
		 
		 note=new NoteInfo();
		 note.setTime((float) 36.04653);    
		 note.setId(7630);
		 this.arrNotesBlue.add(note);
		 
		 
		 note=new NoteInfo();
		 note.setTime((float) 36.269444);   
		 note.setId(7631);
		 this.arrNotesRed.add(note);
		 
		 note=new NoteInfo();
		 note.setTime((float) 36.492355);   
		 note.setId(7632);
		 this.arrNotesBlue.add(note);
		 
		 note=new NoteInfo();
		 note.setTime((float) 36.715263);   
		 note.setId(7633);
		 this.arrNotesOrange.add(note);
		 
		 note=new NoteInfo();
		 note.setTime((float) 36.93818);   
		 note.setId(7634);
		 this.arrNotesGreen.add(note);
		 
		 note=new NoteInfo();
		 note.setTime((float) 37.161087);   
		 note.setId(7635);
		 this.arrNotesOrange.add(note);
		 
		 note=new NoteInfo();
		 note.setTime((float) 37.384003);   
		 note.setId(7636);
		 this.arrNotesGreen.add(note);
		 
		 note=new NoteInfo();
		 note.setTime((float) 37.60691);   
		 note.setId(7637);
		 this.arrNotesOrange.add(note);
		 
		 note=new NoteInfo();
		 note.setTime((float) 37.71837);    
		 note.setId(7638);
		 this.arrNotesGreen.add(note);
		 
		 note=new NoteInfo();
		 note.setTime((float) 37.94128);    
		 note.setId(7639);
		 this.arrNotesOrange.add(note);
		 
		 note=new NoteInfo();
		 note.setTime((float) 38.164192);   
		 note.setId(7640);
		 this.arrNotesGreen.add(note);
		 
		 note=new NoteInfo();
		 note.setTime((float) 38.3871);   
		 note.setId(7641);
		 this.arrNotesBlue.add(note);
		 
		 note=new NoteInfo();
		 // 38.498558 comes 0.111458 after 38.3871. The next entry waits 0.78019, until the chord
		 // at 39.278748.
		 note.setTime((float) 38.498558);   
		 note.setId(7642);
		 this.arrNotesRed.add(note);
		 
		 note=new NoteInfo();
		 note.setTime((float) 39.278748);    
		 note.setId(7643);
		 this.arrNotesGreen.add(note);
		 

		 note=new NoteInfo();
		 note.setTime((float)  39.278748);   
		 note.setId(7644);
		 this.arrNotesOrange.add(note);
		 

		 note=new NoteInfo();
		 note.setTime((float) 39.72457);   
		 note.setId(7645);
		 this.arrNotesBlue.add(note);
		 

		 note=new NoteInfo();
		 note.setTime((float) 39.72457);   
		 note.setId(7646);
		 this.arrNotesRed.add(note);
		 

		 // First held note: red at 40.170395 with duration 1.5. Start plus duration is 41.670395,
		 // and the next red start is 43.179703, so the lane's next note begins after that sum.
		 note=new NoteInfo();
		 note.setTime((float) 40.170395);    
		 note.setId(7647);
		 note.setDuration((float) 1.5);
		 this.arrNotesRed.add(note);
		 

		 note=new NoteInfo();
		 note.setTime((float) 40.61622); 
		 note.setId(7648);
		 this.arrNotesBlue.add(note);
		 
		 note=new NoteInfo();
		 note.setTime((float) 41.062042);   
		 note.setId(7649);
		 this.arrNotesGreen.add(note);
		 
		 note=new NoteInfo();
		 note.setTime((float) 41.396408);   
		 note.setId(7650);
		 this.arrNotesOrange.add(note);
		 

		 // Blue held note with duration 1.5. 41.84223 + 1.5 = 43.34223, which is below the next
		 // blue start at 44.51717.
		 note=new NoteInfo();
		 note.setTime((float) 41.84223);    
		 note.setId(7651);
		 note.setDuration((float) 1.5);
		 this.arrNotesBlue.add(note);
		 

		 
		 note=new NoteInfo();
		 note.setTime((float) 42.288055);   
		 note.setId(7652);
		 this.arrNotesGreen.add(note);
		 
		 note=new NoteInfo();
		 note.setTime((float) 42.73388);   
		 note.setId(7653);
		 this.arrNotesOrange.add(note);
		 
		 note=new NoteInfo();
		 note.setTime((float) 43.179703);  
		 note.setId(7654);
		 this.arrNotesRed.add(note);
		 
		 note=new NoteInfo();
		 note.setTime((float) 43.51407);  
		 note.setId(7655);
		 this.arrNotesOrange.add(note);
		 
		 note=new NoteInfo();
		 note.setTime((float) 43.959892);    
		 note.setId(7656);
		 this.arrNotesGreen.add(note);
		 
		 note=new NoteInfo();
		 note.setTime((float) 44.51717);    
		 note.setId(7657);
		 this.arrNotesBlue.add(note);
		 
		 note=new NoteInfo();
		 note.setTime((float) 44.85154);    
		 note.setId(7658);
		 this.arrNotesGreen.add(note);
		 
		 // Green twice in a row, 44.85154 and then 45.297363, 0.445823 apart.
		 note=new NoteInfo();
		 note.setTime((float) 45.297363);   
		 note.setId(7659);
		 this.arrNotesGreen.add(note);
		 
		 note=new NoteInfo();
		 note.setTime((float) 45.743183);   
		 note.setId(7660);
		 this.arrNotesRed.add(note);
		 
		 note=new NoteInfo();
		 note.setTime((float) 46.18901);     
		 note.setId(7661);
		 this.arrNotesOrange.add(note);
		 
		 note=new NoteInfo();
		 note.setTime((float) 46.523376);    
		 note.setId(7662);
		 this.arrNotesRed.add(note);
		 
		 note=new NoteInfo();
		 note.setTime((float) 46.9692);    
		 note.setId(7663);
		 this.arrNotesBlue.add(note);
		 
		 // From 46.9692 the chords return in pairs 0.44582 apart (47.41502 − 46.9692), alternating
		 // blue and red with orange and green.
		 note=new NoteInfo();
		 note.setTime((float) 46.9692);     
		 note.setId(7664);
		 this.arrNotesRed.add(note);
		 		 
		 note=new NoteInfo();
		 note.setTime((float) 47.41502);    
		 note.setId(7665);
		 this.arrNotesOrange.add(note);
		 		 
		 note=new NoteInfo();
		 note.setTime((float) 47.41502);    
		 note.setId(7666);
		 this.arrNotesGreen.add(note);
		 		 
		 note=new NoteInfo();
		 note.setTime((float) 47.860847);    
		 note.setId(7667);
		 this.arrNotesBlue.add(note);
		 		 
		 note=new NoteInfo();
		 note.setTime((float) 47.860847);     
		 note.setId(7668);
		 this.arrNotesRed.add(note);
		 		 
		 note=new NoteInfo();
		 note.setTime((float) 48.306667);     
		 note.setId(7669);
		 this.arrNotesGreen.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 48.306667);      
		 note.setId(7670);
		 this.arrNotesOrange.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 48.75249);     
		 note.setId(7671);
		 this.arrNotesBlue.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 49.086857);      
		 note.setId(7672);
		 this.arrNotesGreen.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 49.53268);     
		 note.setId(7673);
		 this.arrNotesOrange.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 49.978504);     
		 note.setId(7674);
		 this.arrNotesRed.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 50.424328);      
		 note.setId(7675);
		 this.arrNotesOrange.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 50.870148);     
		 note.setId(7676);
		 this.arrNotesGreen.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 51.31597);     
		 note.setId(7677);
		 this.arrNotesBlue.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 51.65034);      
		 note.setId(7678);
		 this.arrNotesGreen.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 52.096165);      
		 note.setId(7679);
		 this.arrNotesOrange.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 52.43053);       
		 note.setId(7680);
		 this.arrNotesGreen.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 52.876354);      
		 note.setId(7681);
		 this.arrNotesBlue.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 53.322178);      
		 note.setId(7682);
		 this.arrNotesGreen.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 53.768);      
		 note.setId(7683);
		 this.arrNotesOrange.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 54.213825);      
		 note.setId(7684);
		 this.arrNotesRed.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float)  54.659645);       
		 note.setId(7685);
		 this.arrNotesOrange.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 55.10547);       
		 note.setId(7686);
		 this.arrNotesGreen.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float)  55.551292);      
		 note.setId(7687);
		 this.arrNotesOrange.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float)  55.885662);      
		 note.setId(7688);
		 this.arrNotesRed.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 56.331482);      
		 note.setId(7689);
		 this.arrNotesOrange.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 56.777306);       
		 note.setId(7690);
		 this.arrNotesRed.add(note);         
		 
		 // Red at 57.22313 follows the red single at 56.777306 and forms a chord with blue. A lane
		 // can go from a single note straight into a chord.
		 note=new NoteInfo();
		 note.setTime((float)  57.22313);       
		 note.setId(7691);
		 this.arrNotesRed.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float)  57.22313);       
		 note.setId(7692);
		 this.arrNotesBlue.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float)  57.668953);      
		 note.setId(7693);
		 this.arrNotesOrange.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float)  57.668953);      
		 note.setId(7694);
		 this.arrNotesGreen.add(note);         
		 
		 
		 note=new NoteInfo();
		 note.setTime((float) 58.114777);       
		 note.setId(7695);
		 this.arrNotesRed.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 58.114777);        
		 note.setId(7696);
		 this.arrNotesBlue.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 58.560596);       
		 note.setId(7697);
		 this.arrNotesOrange.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 58.560596);        
		 note.setId(7698);
		 this.arrNotesGreen.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 59.006424);      
		 note.setId(7699);
		 this.arrNotesRed.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float)  59.006424);       
		 note.setId(7700);
		 this.arrNotesBlue.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float)  59.452244);        
		 note.setId(7701);
		 this.arrNotesGreen.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float)  59.452244);        
		 note.setId(7702);
		 this.arrNotesOrange.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float)   59.786613);        
		 note.setId(7703);
		 this.arrNotesRed.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float)  59.786613);        
		 note.setId(7704);
		 this.arrNotesBlue.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 60.232433);         
		 note.setId(7705);
		 this.arrNotesOrange.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float)  60.232433);        
		 note.setId(7706);
		 this.arrNotesGreen.add(note);         
		 
		 // Blue held note, duration 1.5. 60.67826 + 1.5 = 62.17826, which is before the starred
		 // blue note at 62.350098.
		 note=new NoteInfo();
		 note.setTime((float) 60.67826);        
		 note.setId(7707);
		 note.setDuration((float) 1.5);
		 this.arrNotesBlue.add(note);         
		 

		 // Starred notes from 61.12408 to 62.350098 mix singles and a chord: green, orange and red
		 // alone, then red and blue together.
		 note=new NoteInfo();
		 note.setTime((float)  61.12408);          
		 note.setId(7708);
		 note.setStar(true);;
		 this.arrNotesGreen.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float)  61.56991);          
		 note.setId(7709);
		 note.setStar(true);;
		 this.arrNotesOrange.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 61.90427);         
		 note.setId(7710);
		 note.setStar(true);
		 this.arrNotesRed.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 62.350098);          
		 note.setId(7711);
		 note.setStar(true);
		 this.arrNotesRed.add(note);         

		 note=new NoteInfo();
		 note.setTime((float) 62.350098);            
		 note.setId(7712);
		 note.setStar(true);
		 this.arrNotesBlue.add(note);         
		 

		 note=new NoteInfo();
		 note.setTime((float)  62.795918);          
		 note.setId(7713);
		 this.arrNotesOrange.add(note);         
		 

		 note=new NoteInfo();
		 note.setTime((float) 62.795918);            
		 note.setId(7714);
		 this.arrNotesGreen.add(note);         
		 
		 // A starred orange and green chord carries ids 7998 and 7999, outside the 77xx run around
		 // it. Ids 8000 to 8003 appear the same way below.
		 note=new NoteInfo();
		 note.setTime((float)  63.10317);          
		 note.setId(7998);
		 note.setStar(true);
		 this.arrNotesOrange.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float)  63.10317);          
		 note.setId(7999);
		 note.setStar(true);
		 this.arrNotesGreen.add(note);         
		 

		 note=new NoteInfo();
		 note.setTime((float)  63.687565);           
		 note.setId(7716);;
		 this.arrNotesOrange.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float)  63.687565);            
		 note.setId(7717);
		 this.arrNotesGreen.add(note);         
		 

		 note=new NoteInfo();
		 note.setTime((float) 64.02482);           
		 note.setId(8000);
		 note.setStar(true);
		 this.arrNotesGreen.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 64.02482);            
		 note.setId(8001);
		 note.setStar(true);
		 this.arrNotesOrange.add(note);         
		 

		 note=new NoteInfo();
		 note.setTime((float) 64.57921);          
		 note.setId(7720);
		 this.arrNotesOrange.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 64.57921);           
		 note.setId(7721);
		 this.arrNotesGreen.add(note);         
		 
		 // The orange and green chord repeats 0.11434 later (64.69355 − 64.57921), this time with
		 // ids 8002 and 8003 and no star.
		 note=new NoteInfo();
		 note.setTime((float)  64.69355);          
		 note.setId(8002);
		 this.arrNotesGreen.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float)  64.69355);           
		 note.setId(8003);
		 this.arrNotesOrange.add(note);         
		 
		 
		 note=new NoteInfo();
		 note.setTime((float) 65.02504);           
		 note.setId(7722);
		 this.arrNotesRed.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float)  65.02504);            
		 note.setId(7723);
		 this.arrNotesBlue.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 65.359406);           
		 note.setId(7724);
		 this.arrNotesOrange.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float)  65.359406);             
		 note.setId(7725);
		 this.arrNotesGreen.add(note);         
		 
		 // Starred chords at 65.80522, 66.51687 and 67.58852 alternate with unstarred ones. In
		 // this stretch, stars sit on separate chords rather than one continuous run.
		 note=new NoteInfo();
		 note.setTime((float) 65.80522);          
		 note.setId(7726);
		 note.setStar(true);;
		 this.arrNotesBlue.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float)  65.80522);          
		 note.setId(7727);
		 note.setStar(true);;
		 this.arrNotesRed.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 66.25105);           
		 note.setId(7728);
		 this.arrNotesBlue.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float)  66.25105);           
		 note.setId(7729);
		 this.arrNotesGreen.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float)  66.51687);          
		 note.setId(7730);
		 note.setStar(true);
		 this.arrNotesRed.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float)  66.51687);            
		 note.setId(7731);
		 note.setStar(true);
		 this.arrNotesOrange.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 67.1427);              
		 note.setId(7732);
		 this.arrNotesBlue.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 67.1427);              
		 note.setId(7733);
		 this.arrNotesOrange.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float)  67.58852);            
		 note.setId(7734);
		 note.setStar(true);
		 this.arrNotesGreen.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float)  67.58852);             
		 note.setId(7735);
		 note.setStar(true);
		 this.arrNotesOrange.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 67.92288);          
		 note.setId(7736);
		 this.arrNotesOrange.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float)  67.92288);           
		 note.setId(7737);
		 this.arrNotesBlue.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 68.25393);            
		 note.setId(7738);
		 this.arrNotesRed.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float)  68.25393);           
		 note.setId(7739);
		 this.arrNotesOrange.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 68.81453);           
		 note.setId(7740);
		 this.arrNotesBlue.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float)  68.81453);          
		 note.setId(7741);
		 this.arrNotesGreen.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 69.26036);           
		 note.setId(7742);
		 this.arrNotesGreen.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 69.26036);          
		 note.setId(7743);
		 this.arrNotesOrange.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float)  69.70618);           
		 note.setId(7744);
		 this.arrNotesBlue.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float)  69.70618);          
		 note.setId(7745);
		 this.arrNotesRed.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 69.925766);            
		 note.setId(7746);
		 this.arrNotesOrange.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 69.925766);             
		 note.setId(7747);
		 this.arrNotesGreen.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float)  70.597824);              
		 note.setId(7748);
		 this.arrNotesRed.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float)  70.597824);              
		 note.setId(7749);
		 this.arrNotesOrange.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 70.93219);          
		 note.setId(7750);
		 this.arrNotesBlue.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 70.93219);           
		 note.setId(7751);
		 this.arrNotesRed.add(note);         
		 
		 // Red held note with duration 2.75. 71.37802 + 2.75 = 74.12802, still below the next red
		 // start at 74.387314.
		 note=new NoteInfo();
		 note.setTime((float)  71.37802);           
		 note.setId(7752);
		 note.setDuration((float) 2.75);
		 this.arrNotesRed.add(note);         
		 
		 
		 // Five starred singles, 71.82384 to 73.495674, in blue, green, orange, green, blue. This
		 // is the same lane pattern as the runs at 6.464435 and 20.238422, but with steps near
		 // 0.4458.
		 note=new NoteInfo();
		 note.setTime((float) 71.82384);            
		 note.setId(7753);
		 note.setStar(true);;
		 this.arrNotesBlue.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 72.26966);            
		 note.setId(7754);
		 note.setStar(true);;
		 this.arrNotesGreen.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 72.715485);            
		 note.setId(7755);
		 note.setStar(true);;
		 this.arrNotesOrange.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 73.16131);            
		 note.setId(7756);
		 note.setStar(true);;
		 this.arrNotesGreen.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float)  73.495674);            
		 note.setId(7757);
		 note.setStar(true);;
		 this.arrNotesBlue.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 73.9415);           
		 note.setId(7758);
		 this.arrNotesGreen.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 74.387314);           
		 note.setId(7759);
		 this.arrNotesBlue.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float)  74.387314);             
		 note.setId(7760);
		 this.arrNotesRed.add(note);         
		 
		 // Longest duration in the chart, 3. 74.833145 + 3 = 77.833145, below the next blue start
		 // at 79.06847.
		 note=new NoteInfo();
		 note.setTime((float) 74.833145);           
		 note.setId(7761);
		 note.setDuration((float) 3);
		 this.arrNotesBlue.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 75.27897);             
		 note.setId(7762);
		 this.arrNotesGreen.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 75.72479);             
		 note.setId(7763);
		 this.arrNotesOrange.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 76.17061);             
		 note.setId(7764);
		 this.arrNotesRed.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float)  76.61644);              
		 note.setId(7765);
		 this.arrNotesOrange.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 76.950806);            
		 note.setId(7766);
		 this.arrNotesGreen.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float)  77.39662);            
		 note.setId(7767);
		 this.arrNotesRed.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 77.84245);           
		 note.setId(7768);
		 this.arrNotesGreen.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 78.28827);             
		 note.setId(7769);
		 this.arrNotesOrange.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 78.507866);            
		 note.setId(7770);
		 this.arrNotesGreen.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float)  79.06847);             
		 note.setId(7771);
		 this.arrNotesBlue.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float)  79.51428);              
		 note.setId(7772);
		 this.arrNotesOrange.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float)  79.960106);               
		 note.setId(7773);
		 this.arrNotesGreen.add(note);         
		 	 
		 
		 // 80.068245 comes just 0.108139 after 79.960106. It is followed by a 1.229335 gap up to
		 // 81.29758.
		 note=new NoteInfo();
		 note.setTime((float) 80.068245);               
		 note.setId(7774);
		 this.arrNotesOrange.add(note);         
		 	 
		 note=new NoteInfo();
		 note.setTime((float) 81.29758);                
		 note.setId(7775);
		 this.arrNotesGreen.add(note);         
		 	 
		 
		 note=new NoteInfo();
		 note.setTime((float) 81.7434);               
		 note.setId(7776);
		 this.arrNotesBlue.add(note);         
		 	 
		 
		 note=new NoteInfo();
		 note.setTime((float)  81.85154);                
		 note.setId(7777);
		 this.arrNotesOrange.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 82.52359);                 
		 note.setId(7778);
		 this.arrNotesBlue.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float)  82.96942);                 
		 note.setId(7779);
		 this.arrNotesOrange.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 83.41524);               
		 note.setId(7780);
		 this.arrNotesGreen.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 83.63483);                
		 note.setId(7781);
		 this.arrNotesOrange.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 84.306885);               
		 note.setId(7782);
		 this.arrNotesBlue.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float)  84.64125);               
		 note.setId(7783);
		 this.arrNotesRed.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 85.087074);               
		 note.setId(7784);
		 this.arrNotesGreen.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float)  85.087074);                 
		 note.setId(7785);
		 this.arrNotesRed.add(note);         
		 
		 // Three red notes in a row at 85.087074, 85.41812 and 85.97872; the first and last are
		 // parts of chords with green.
		 note=new NoteInfo();
		 note.setTime((float)  85.41812);                 
		 note.setId(7786);
		 this.arrNotesRed.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 85.97872);               
		 note.setId(7787);
		 this.arrNotesRed.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 85.97872);                
		 note.setId(7788);
		 this.arrNotesGreen.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 86.424545);               
		 note.setId(7789);
		 this.arrNotesRed.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float)  86.87037);               
		 note.setId(7790);
		 this.arrNotesGreen.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float)  86.87037);                 
		 note.setId(7791);
		 this.arrNotesRed.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float)  87.25474);                 
		 note.setId(7792);
		 this.arrNotesRed.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 87.25474);               
		 note.setId(7793);
		 this.arrNotesBlue.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 87.80488);               
		 note.setId(7796);
		 this.arrNotesBlue.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float)  87.80488);                 
		 note.setId(7797);
		 this.arrNotesRed.add(note);         
		 
		 // Final chord, blue and red, 0.1 after the previous one (87.90488 − 87.80488). It is the
		 // closest pair of chord times in the chart.
		 note=new NoteInfo();
		 note.setTime((float)  87.90488);                 
		 note.setId(7798);
		 this.arrNotesBlue.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float)  87.90488);                 
		 note.setId(7799);
		 this.arrNotesRed.add(note);         
		 
		 // Uses the same red, orange, green, blue order as the easy chart, so lane positions line
		 // up across charts. The attached arrays stay with the medium chart after the next
		 // clearArrays.
		 song.getMedium().getArrNotes().add(arrNotesRed);
		 song.getMedium().getArrNotes().add(arrNotesOrange);
		 song.getMedium().getArrNotes().add(arrNotesGreen);
		 song.getMedium().getArrNotes().add(arrNotesBlue);
		 
		 
	}
	
	
	/**
	 * Builds the hard chart. Its entries repeat initMedium's: the same times, ids, lanes, star
	 * flags and durations, in the same order. They are separate NoteInfo objects, so editing one
	 * method leaves the other chart unchanged. Because this method runs last in the constructor,
	 * its arrays are the ones the lane fields and note refer to afterwards.
	 */
	public void initHard() {
		
		// Replaces the lane fields so the medium chart's arrays keep only medium notes. Every add
		// after this call goes into arrays that belong to the hard chart.
		this.clearArrays();
		// The hard chart opens with the same red and orange pair at 4.023864 as medium, reusing
		// ids 7495 and 7496.
		note=new NoteInfo();
		note.setTime((float) 4.023864);  
		note.setId(7495);
		this.arrNotesRed.add(note);
		note=new NoteInfo();
		note.setTime((float) 4.023864);  
		note.setId(7496);
		this.arrNotesOrange.add(note);
		note=new NoteInfo();
		note.setTime((float) 4.5696874);  
		note.setId(7446);
		this.arrNotesGreen.add(note);
		note=new NoteInfo();
		note.setTime((float) 4.7925987);  
		note.setId(7447);
		this.arrNotesOrange.add(note);
		note=new NoteInfo();
		note.setTime((float) 4.7925987);  
		note.setId(7448);
		this.arrNotesRed.add(note);
		note=new NoteInfo();
		note.setTime((float) 5.349878);  
		note.setId(7449);
		this.arrNotesGreen.add(note);
		note=new NoteInfo();
		note.setTime((float) 5.795701);  
		note.setId(7450);
		this.arrNotesOrange.add(note);
		note=new NoteInfo();
		note.setTime((float) 5.795701);  
		note.setId(7451);
		this.arrNotesRed.add(note);
		note=new NoteInfo();
		note.setTime((float) 6.241524);  
		note.setId(7452);
		this.arrNotesGreen.add(note);
		// First hard star run, ids 7453 to 7457: five entries, each at its own time, none of them
		// a chord.
		note=new NoteInfo();
		note.setTime((float) 6.464435);  
		note.setId(7453);
		note.setStar(true);
		this.arrNotesBlue.add(note);
		note=new NoteInfo();
		note.setTime((float) 6.687347);  
		note.setId(7454);
		note.setStar(true);
		this.arrNotesGreen.add(note);
		note=new NoteInfo();
		note.setTime((float) 6.910259);  
		note.setId(7455);
		note.setStar(true);
		this.arrNotesOrange.add(note);
		note=new NoteInfo();
		note.setTime((float) 7.111714);
		note.setId(7456);
		note.setStar(true);
		this.arrNotesGreen.add(note);
		note=new NoteInfo();
		note.setTime((float) 7.326082);
		note.setId(7457);
		note.setStar(true);
		this.arrNotesBlue.add(note);
		note=new NoteInfo();
		note.setTime((float) 7.4675374);  
		note.setId(7458);
		this.arrNotesOrange.add(note);
		note=new NoteInfo();
		note.setTime((float) 7.4675374);  
		note.setId(7459);
		this.arrNotesRed.add(note);
		note=new NoteInfo();
		note.setTime((float) 7.913361);  
		note.setId(7460);
		this.arrNotesGreen.add(note);
		note=new NoteInfo();
		note.setTime((float) 8.136272);  
		note.setId(7461);
		this.arrNotesOrange.add(note);
		note=new NoteInfo();
		note.setTime((float) 8.136272);  
		note.setId(7462);
		this.arrNotesRed.add(note);
		note=new NoteInfo();
		note.setTime((float) 8.805007);  
		note.setId(7463);
		this.arrNotesGreen.add(note);
		note=new NoteInfo();
		note.setTime((float) 9.25083);  
		note.setId(7464);
		this.arrNotesRed.add(note);
		note=new NoteInfo();
		note.setTime((float) 9.25083);  
		note.setId(7465);
		this.arrNotesGreen.add(note);
		note=new NoteInfo();
		note.setTime((float) 9.696653);  
		note.setId(7466);
		this.arrNotesBlue.add(note);
		note=new NoteInfo();
		note.setTime((float) 9.919565);  
		note.setId(7467);
		this.arrNotesRed.add(note);
		note=new NoteInfo();
		note.setTime((float) 9.919565);  
		note.setId(7468);
		this.arrNotesGreen.add(note);
		note=new NoteInfo();
		note.setTime((float) 10.476844);  
		note.setId(7469);
		this.arrNotesBlue.add(note);
		note=new NoteInfo();
		note.setTime((float) 10.922667);  
		note.setId(7470);
		this.arrNotesGreen.add(note);
		note=new NoteInfo();
		note.setTime((float) 10.922667);  
		note.setId(7471);
		this.arrNotesRed.add(note);
		note=new NoteInfo();
		note.setTime((float) 11.36849);  
		note.setId(7472);
		this.arrNotesBlue.add(note);
		note=new NoteInfo();
		note.setTime((float) 11.591402);  
		note.setId(7473);
		this.arrNotesRed.add(note);
		note=new NoteInfo();
		note.setTime((float) 11.591402);  
		note.setId(7474);
		this.arrNotesGreen.add(note);
		note=new NoteInfo();
		note.setTime((float) 12.260136);  
		note.setId(7475);
		this.arrNotesBlue.add(note);
		note=new NoteInfo();
		note.setTime((float) 12.705959);  
		note.setId(7476);
		this.arrNotesOrange.add(note);
		note=new NoteInfo();
		note.setTime((float) 12.705959);  
		note.setId(7477);
		this.arrNotesRed.add(note);
		note=new NoteInfo();
		note.setTime((float) 13.151783);  
		note.setId(7478);
		this.arrNotesGreen.add(note);
		note=new NoteInfo();
		// Second run of five starred notes, 13.374694 to 14.124885. 14.124885 − 13.971725 =
		// 0.15316, narrower than the 0.222911 steps before it.
		note.setTime((float) 13.374694);  
		note.setId(7479);
		note.setStar(true);
		this.arrNotesBlue.add(note);
		note=new NoteInfo();
		note.setTime((float) 13.597607);  
		note.setId(7480);
		note.setStar(true);
		this.arrNotesGreen.add(note);
		note=new NoteInfo();
		note.setTime((float) 13.820518);  
		note.setId(7481);
		note.setStar(true);
		this.arrNotesOrange.add(note);
		note=new NoteInfo();
		note.setTime((float) 13.971725);  
		note.setId(7482);
		note.setStar(true);
		this.arrNotesGreen.add(note);
		note=new NoteInfo();
		note.setTime((float) 14.124885);  
		note.setId(7483);
		note.setStar(true);
		this.arrNotesBlue.add(note);
		note=new NoteInfo();
		note.setTime((float) 14.377796);  
		note.setId(7484);
		this.arrNotesOrange.add(note);
		note=new NoteInfo();
		note.setTime((float) 14.377796);  
		note.setId(7485);
		this.arrNotesRed.add(note);
		note=new NoteInfo();
		note.setTime((float) 14.82362);  
		note.setId(7486);
		this.arrNotesBlue.add(note);
		note=new NoteInfo();
		note.setTime((float) 15.046531); 
		note.setId(7487);
		this.arrNotesOrange.add(note);
		note=new NoteInfo();
		note.setTime((float) 15.046531); 
		note.setId(7488);
		this.arrNotesRed.add(note);
		note=new NoteInfo();
		note.setTime((float) 15.603809);  
		note.setId(7489);
		this.arrNotesBlue.add(note);
		note=new NoteInfo();
		note.setTime((float) 16.161089);  
		note.setId(7490);
		this.arrNotesOrange.add(note);
		note=new NoteInfo();
		note.setTime((float) 16.161089);  
		note.setId(7491);
		this.arrNotesGreen.add(note);
		note=new NoteInfo();
		note.setTime((float) 16.606913);  
		note.setId(7492);
		this.arrNotesBlue.add(note);
		// 7506 comes before 7501 here, so id order is not playing order. Only list position orders
		// notes.
		note=new NoteInfo();
		note.setTime((float)  16.72128);  
		note.setId(7506);
		this.arrNotesOrange.add(note);
		note=new NoteInfo();
		note.setTime((float)  16.94128);  
		note.setId(7501);
		this.arrNotesBlue.add(note);
		note=new NoteInfo();
		note.setTime((float)  17.16419);  
		note.setId(7502);
		this.arrNotesGreen.add(note);
		
		
		note=new NoteInfo();
		note.setTime((float) 17.387102);   
		note.setId(7503);
		this.arrNotesRed.add(note);
		
		
		
		note=new NoteInfo();
		note.setTime((float) 17.610014);  
		note.setId(7504);
		this.arrNotesGreen.add(note);
		
		
		
		
		// 17.89785 − 17.610014 = 0.287836 between the single green note and this red and blue
		// chord.
		note=new NoteInfo();
		note.setTime((float) 17.89785);  
		note.setId(7514);
		this.arrNotesRed.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 17.89785);  
		note.setId(7515);
		this.arrNotesBlue.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 18.232218);  
		note.setId(7516);
		this.arrNotesGreen.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 18.232218);  
		note.setId(7517);
		this.arrNotesOrange.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 18.45513);  
		note.setId(7518);
		this.arrNotesBlue.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 18.45513);  
		note.setId(7519);
		this.arrNotesRed.add(note);
		
		
		note=new NoteInfo();
		note.setTime((float) 19.123863);  
		note.setId(7520);
		this.arrNotesGreen.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 19.123863);  
		note.setId(7521);
		this.arrNotesOrange.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 19.569687);  
		note.setId(7522);
		this.arrNotesBlue.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 19.569687);  
		note.setId(7523);
		this.arrNotesRed.add(note);
		
		
		note=new NoteInfo();
		note.setTime((float) 20.01551);  
		note.setId(7524);
		this.arrNotesOrange.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 20.01551);  
		note.setId(7525);
		this.arrNotesGreen.add(note);
		
		// Third run of five starred single notes, ids 7526 to 7530, ending 0.282911 before the
		// unstarred green and red chord at 21.301523.
		note=new NoteInfo();
		note.setTime((float) 20.238422);  
		note.setId(7526);
		note.setStar(true);
		this.arrNotesBlue.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 20.461334);  
		note.setId(7527);
		note.setStar(true);
		this.arrNotesGreen.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 20.684246);  
		note.setId(7528);
		note.setStar(true);
		this.arrNotesOrange.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 20.857157);   
		note.setId(7529);
		note.setStar(true);
		this.arrNotesGreen.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 21.018612);  
		note.setId(7530);
		note.setStar(true);
		this.arrNotesBlue.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 21.301523);  
		note.setId(7531);
		this.arrNotesGreen.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 21.301523);  
		note.setId(7532);
		this.arrNotesRed.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 21.687347);  
		note.setId(7533);
		this.arrNotesOrange.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 21.687347);  
		note.setId(7534);
		this.arrNotesBlue.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 21.91026);   
		note.setId(7535);
		this.arrNotesGreen.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 21.91026);  
		note.setId(7536);
		this.arrNotesRed.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 22.578993);  
		note.setId(7537);
		this.arrNotesOrange.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 22.578993);  
		note.setId(7538);
		this.arrNotesBlue.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 23.024817);  
		note.setId(7539);
		this.arrNotesGreen.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 23.024817);  
		note.setId(7540);
		this.arrNotesRed.add(note);
		 
		note=new NoteInfo();
		note.setTime((float) 23.47064); 
		note.setId(7541);
		this.arrNotesBlue.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 23.47064); 
		note.setId(7542);
		this.arrNotesOrange.add(note);
		 
		// Single notes at 23.696653, 24.365387 and 24.786394 sit between chord stretches. The last
		// of them carries id 7798.
		note=new NoteInfo();
		note.setTime((float) 23.696653);  
		note.setId(7582);
		this.arrNotesGreen.add(note);
		
		
		note=new NoteInfo();
		note.setTime((float) 24.365387);  
		note.setId(7583);
		this.arrNotesRed.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 24.786394);  
		note.setId(7798);
		this.arrNotesGreen.add(note);
		
		
		note=new NoteInfo();
		note.setTime((float) 25.142477);  
		note.setId(7549);
		this.arrNotesOrange.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 25.142477);  
		note.setId(7550);
		this.arrNotesGreen.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 25.365387);   
		note.setId(7551);
		this.arrNotesBlue.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 25.365387);  
		note.setId(7552);
		this.arrNotesRed.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 25.922667);  
		note.setId(7553);
		this.arrNotesOrange.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 25.922667);  
		note.setId(7554);
		this.arrNotesGreen.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 26.479946);  
		note.setId(7555);
		this.arrNotesRed.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 26.479946);  
		note.setId(7556);
		this.arrNotesBlue.add(note);
		
		// Orange, green, blue at 0.1114 steps: 27.037224 − 26.814312 = 0.222912 across the three
		// notes.
		note=new NoteInfo();
		note.setTime((float) 26.814312);  
		note.setId(7557);
		this.arrNotesOrange.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 26.92577);  
		note.setId(7558);
		this.arrNotesGreen.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 27.037224);  
		note.setId(7559);
		this.arrNotesBlue.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 27.260136);  
		note.setId(7560);
		this.arrNotesGreen.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 27.483047);  
		note.setId(7561);
		this.arrNotesOrange.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 27.70596);    
		note.setId(7562);
		this.arrNotesGreen.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 27.928871);  
		note.setId(7563);
		this.arrNotesBlue.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 28.151783);   
		note.setId(7564);
		this.arrNotesGreen.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 28.151783);  
		note.setId(7565);
		this.arrNotesRed.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 28.597607);  
		note.setId(7566);
		this.arrNotesOrange.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 28.597607);  
		note.setId(7567);
		this.arrNotesBlue.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 28.820518);  
		note.setId(7568);
		this.arrNotesRed.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 28.820518);  
		note.setId(7569);
		this.arrNotesGreen.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 29.377796);  
		note.setId(7570);
		this.arrNotesBlue.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 29.377796);  
		note.setId(7571);
		this.arrNotesOrange.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 29.935074);   
		note.setId(7572);
		this.arrNotesGreen.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 29.935074);   
		note.setId(7573);
		this.arrNotesRed.add(note);
		
		// Seven starred entries, 7574 to 7580. The first two share 30.269444 and are flagged
		// separately.
		note=new NoteInfo();
		note.setTime((float) 30.269444);  
		note.setId(7574);
		note.setStar(true);
		this.arrNotesBlue.add(note);
		
		note=new NoteInfo();
		note.setTime((float) 30.269444);   
		note.setId(7575);
		note.setStar(true);
		this.arrNotesOrange.add(note);
		
		 note=new NoteInfo();
		 note.setTime((float) 30.492355);  
		 note.setId(7576);
		 note.setStar(true);
		 this.arrNotesRed.add(note);
		 
		 note=new NoteInfo();
		 note.setTime((float) 30.715265);   
		 note.setId(7577);
		 note.setStar(true);;
		 this.arrNotesGreen.add(note);
		 
		 note=new NoteInfo();
		 note.setTime((float) 30.938177);   
		 note.setId(7578);
		 note.setStar(true);;
		 this.arrNotesOrange.add(note);
		 
		 note=new NoteInfo();
		 note.setTime((float) 31.161089);   
		 note.setId(7579);
		 note.setStar(true);;
		 this.arrNotesBlue.add(note);
		 
		 note=new NoteInfo();
		 note.setTime((float) 31.384);  
		 note.setId(7580);
		 note.setStar(true);;
		 this.arrNotesGreen.add(note);
		 
		 
		 // 33.260136 − 31.384 = 1.876136 with no hard notes before the single-note walk resumes.
		 note=new NoteInfo();
		 note.setTime((float) 33.260136);   
		 note.setId(7617);
		 this.arrNotesBlue.add(note);
		 
		 note=new NoteInfo();
		 note.setTime((float) 33.483047);   
		 note.setId(7618);
		 this.arrNotesGreen.add(note);
		 
		 note=new NoteInfo();
		 note.setTime((float) 33.70596);    
		 note.setId(7619);
		 this.arrNotesOrange.add(note);
		 
		 note=new NoteInfo();
		 note.setTime((float) 33.92887);    
		 note.setId(7620);
		 this.arrNotesRed.add(note);
		 
		 
		 note=new NoteInfo();
		 note.setTime((float) 34.151783);   
		 note.setId(7621);
		 this.arrNotesBlue.add(note);
		 
		 note=new NoteInfo();
		 note.setTime((float) 34.374695);  
		 note.setId(7622);
		 this.arrNotesGreen.add(note);
		 
		 note=new NoteInfo();
		 note.setTime((float) 34.597607);   
		 note.setId(7623);
		 this.arrNotesOrange.add(note);
		 
		 note=new NoteInfo();
		 note.setTime((float) 34.82052);    
		 note.setId(7624);
		 this.arrNotesRed.add(note);
		 
		 note=new NoteInfo();
		 note.setTime((float) 35.043427); 
		 note.setId(7625);
		 this.arrNotesOrange.add(note);
		 
		 
		 note=new NoteInfo();
		 note.setTime((float) 35.266342);  
		 note.setId(7626);
		 this.arrNotesGreen.add(note);
		 
		 note=new NoteInfo();
		 note.setTime((float) 35.48925);  
		 note.setId(7627);
		 this.arrNotesOrange.add(note);
		 
		 note=new NoteInfo();
		 note.setTime((float) 35.712166);    
		 note.setId(7628);
		 this.arrNotesGreen.add(note);
		 
		 
		 note=new NoteInfo();
		 note.setTime((float) 35.82362);    
		 note.setId(7629);
		 this.arrNotesRed.add(note);
		 
		 
		 note=new NoteInfo();
		 note.setTime((float) 36.04653);    
		 note.setId(7630);
		 this.arrNotesBlue.add(note);
		 
		 
		 note=new NoteInfo();
		 note.setTime((float) 36.269444);   
		 note.setId(7631);
		 this.arrNotesRed.add(note);
		 
		 note=new NoteInfo();
		 note.setTime((float) 36.492355);   
		 note.setId(7632);
		 this.arrNotesBlue.add(note);
		 
		 note=new NoteInfo();
		 note.setTime((float) 36.715263);   
		 note.setId(7633);
		 this.arrNotesOrange.add(note);
		 
		 note=new NoteInfo();
		 note.setTime((float) 36.93818);   
		 note.setId(7634);
		 this.arrNotesGreen.add(note);
		 
		 note=new NoteInfo();
		 note.setTime((float) 37.161087);   
		 note.setId(7635);
		 this.arrNotesOrange.add(note);
		 
		 note=new NoteInfo();
		 note.setTime((float) 37.384003);   
		 note.setId(7636);
		 this.arrNotesGreen.add(note);
		 
		 note=new NoteInfo();
		 note.setTime((float) 37.60691);   
		 note.setId(7637);
		 this.arrNotesOrange.add(note);
		 
		 // 37.71837 − 37.60691 = 0.11146, green straight after orange.
		 note=new NoteInfo();
		 note.setTime((float) 37.71837);    
		 note.setId(7638);
		 this.arrNotesGreen.add(note);
		 
		 note=new NoteInfo();
		 note.setTime((float) 37.94128);    
		 note.setId(7639);
		 this.arrNotesOrange.add(note);
		 
		 note=new NoteInfo();
		 note.setTime((float) 38.164192);   
		 note.setId(7640);
		 this.arrNotesGreen.add(note);
		 
		 note=new NoteInfo();
		 note.setTime((float) 38.3871);   
		 note.setId(7641);
		 this.arrNotesBlue.add(note);
		 
		 note=new NoteInfo();
		 note.setTime((float) 38.498558);   
		 note.setId(7642);
		 this.arrNotesRed.add(note);
		 
		 // 39.278748 − 38.498558 = 0.78019. After this pause, chords come at 39.278748 and
		 // 39.72457.
		 note=new NoteInfo();
		 note.setTime((float) 39.278748);    
		 note.setId(7643);
		 this.arrNotesGreen.add(note);
		 

		 note=new NoteInfo();
		 note.setTime((float)  39.278748);   
		 note.setId(7644);
		 this.arrNotesOrange.add(note);
		 

		 note=new NoteInfo();
		 note.setTime((float) 39.72457);   
		 note.setId(7645);
		 this.arrNotesBlue.add(note);
		 

		 note=new NoteInfo();
		 note.setTime((float) 39.72457);   
		 note.setId(7646);
		 this.arrNotesRed.add(note);
		 

		 // Red held note, 1.5 from 40.170395. The next entry at 40.61622 is blue, and no red note
		 // starts before 40.170395 + 1.5 = 41.670395.
		 note=new NoteInfo();
		 note.setTime((float) 40.170395);    
		 note.setId(7647);
		 note.setDuration((float) 1.5);
		 this.arrNotesRed.add(note);
		 

		 note=new NoteInfo();
		 note.setTime((float) 40.61622); 
		 note.setId(7648);
		 this.arrNotesBlue.add(note);
		 
		 note=new NoteInfo();
		 note.setTime((float) 41.062042);   
		 note.setId(7649);
		 this.arrNotesGreen.add(note);
		 
		 note=new NoteInfo();
		 note.setTime((float) 41.396408);   
		 note.setId(7650);
		 this.arrNotesOrange.add(note);
		 

		 // Blue held note, 1.5 from 41.84223. The next blue start, 44.51717, comes 2.67494 after
		 // it.
		 note=new NoteInfo();
		 note.setTime((float) 41.84223);    
		 note.setId(7651);
		 note.setDuration((float) 1.5);
		 this.arrNotesBlue.add(note);
		 

		 
		 note=new NoteInfo();
		 note.setTime((float) 42.288055);   
		 note.setId(7652);
		 this.arrNotesGreen.add(note);
		 
		 note=new NoteInfo();
		 note.setTime((float) 42.73388);   
		 note.setId(7653);
		 this.arrNotesOrange.add(note);
		 
		 note=new NoteInfo();
		 note.setTime((float) 43.179703);  
		 note.setId(7654);
		 this.arrNotesRed.add(note);
		 
		 note=new NoteInfo();
		 note.setTime((float) 43.51407);  
		 note.setId(7655);
		 this.arrNotesOrange.add(note);
		 
		 note=new NoteInfo();
		 note.setTime((float) 43.959892);    
		 note.setId(7656);
		 this.arrNotesGreen.add(note);
		 
		 note=new NoteInfo();
		 note.setTime((float) 44.51717);    
		 note.setId(7657);
		 this.arrNotesBlue.add(note);
		 
		 note=new NoteInfo();
		 note.setTime((float) 44.85154);    
		 note.setId(7658);
		 this.arrNotesGreen.add(note);
		 
		 // Green twice in a row, 44.85154 and 45.297363, 0.445823 apart.
		 note=new NoteInfo();
		 note.setTime((float) 45.297363);   
		 note.setId(7659);
		 this.arrNotesGreen.add(note);
		 
		 note=new NoteInfo();
		 note.setTime((float) 45.743183);   
		 note.setId(7660);
		 this.arrNotesRed.add(note);
		 
		 note=new NoteInfo();
		 note.setTime((float) 46.18901);     
		 note.setId(7661);
		 this.arrNotesOrange.add(note);
		 
		 note=new NoteInfo();
		 note.setTime((float) 46.523376);    
		 note.setId(7662);
		 this.arrNotesRed.add(note);
		 
		 note=new NoteInfo();
		 note.setTime((float) 46.9692);    
		 note.setId(7663);
		 this.arrNotesBlue.add(note);
		 
		 note=new NoteInfo();
		 note.setTime((float) 46.9692);     
		 note.setId(7664);
		 this.arrNotesRed.add(note);
		 		 
		 note=new NoteInfo();
		 note.setTime((float) 47.41502);    
		 note.setId(7665);
		 this.arrNotesOrange.add(note);
		 		 
		 note=new NoteInfo();
		 note.setTime((float) 47.41502);    
		 note.setId(7666);
		 this.arrNotesGreen.add(note);
		 		 
		 note=new NoteInfo();
		 note.setTime((float) 47.860847);    
		 note.setId(7667);
		 this.arrNotesBlue.add(note);
		 		 
		 note=new NoteInfo();
		 note.setTime((float) 47.860847);     
		 note.setId(7668);
		 this.arrNotesRed.add(note);
		 		 
		 note=new NoteInfo();
		 note.setTime((float) 48.306667);     
		 note.setId(7669);
		 this.arrNotesGreen.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 48.306667);      
		 note.setId(7670);
		 this.arrNotesOrange.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 48.75249);     
		 note.setId(7671);
		 this.arrNotesBlue.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 49.086857);      
		 note.setId(7672);
		 this.arrNotesGreen.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 49.53268);     
		 note.setId(7673);
		 this.arrNotesOrange.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 49.978504);     
		 note.setId(7674);
		 this.arrNotesRed.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 50.424328);      
		 note.setId(7675);
		 this.arrNotesOrange.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 50.870148);     
		 note.setId(7676);
		 this.arrNotesGreen.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 51.31597);     
		 note.setId(7677);
		 this.arrNotesBlue.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 51.65034);      
		 note.setId(7678);
		 this.arrNotesGreen.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 52.096165);      
		 note.setId(7679);
		 this.arrNotesOrange.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 52.43053);       
		 note.setId(7680);
		 this.arrNotesGreen.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 52.876354);      
		 note.setId(7681);
		 this.arrNotesBlue.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 53.322178);      
		 note.setId(7682);
		 this.arrNotesGreen.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 53.768);      
		 note.setId(7683);
		 this.arrNotesOrange.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 54.213825);      
		 note.setId(7684);
		 this.arrNotesRed.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float)  54.659645);       
		 note.setId(7685);
		 this.arrNotesOrange.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 55.10547);       
		 note.setId(7686);
		 this.arrNotesGreen.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float)  55.551292);      
		 note.setId(7687);
		 this.arrNotesOrange.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float)  55.885662);      
		 note.setId(7688);
		 this.arrNotesRed.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 56.331482);      
		 note.setId(7689);
		 this.arrNotesOrange.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 56.777306);       
		 note.setId(7690);
		 this.arrNotesRed.add(note);         
		 
		 // Red at 57.22313 follows the red single at 56.777306 and pairs with blue in a chord.
		 note=new NoteInfo();
		 note.setTime((float)  57.22313);       
		 note.setId(7691);
		 this.arrNotesRed.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float)  57.22313);       
		 note.setId(7692);
		 this.arrNotesBlue.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float)  57.668953);      
		 note.setId(7693);
		 this.arrNotesOrange.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float)  57.668953);      
		 note.setId(7694);
		 this.arrNotesGreen.add(note);         
		 
		 
		 note=new NoteInfo();
		 note.setTime((float) 58.114777);       
		 note.setId(7695);
		 this.arrNotesRed.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 58.114777);        
		 note.setId(7696);
		 this.arrNotesBlue.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 58.560596);       
		 note.setId(7697);
		 this.arrNotesOrange.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 58.560596);        
		 note.setId(7698);
		 this.arrNotesGreen.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 59.006424);      
		 note.setId(7699);
		 this.arrNotesRed.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float)  59.006424);       
		 note.setId(7700);
		 this.arrNotesBlue.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float)  59.452244);        
		 note.setId(7701);
		 this.arrNotesGreen.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float)  59.452244);        
		 note.setId(7702);
		 this.arrNotesOrange.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float)   59.786613);        
		 note.setId(7703);
		 this.arrNotesRed.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float)  59.786613);        
		 note.setId(7704);
		 this.arrNotesBlue.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 60.232433);         
		 note.setId(7705);
		 this.arrNotesOrange.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float)  60.232433);        
		 note.setId(7706);
		 this.arrNotesGreen.add(note);         
		 
		 // Blue held note of 1.5 ending at 62.17826 by addition, ahead of the starred blue note at
		 // 62.350098.
		 note=new NoteInfo();
		 note.setTime((float) 60.67826);        
		 note.setId(7707);
		 note.setDuration((float) 1.5);
		 this.arrNotesBlue.add(note);         
		 

		 note=new NoteInfo();
		 note.setTime((float)  61.12408);          
		 note.setId(7708);
		 note.setStar(true);;
		 this.arrNotesGreen.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float)  61.56991);          
		 note.setId(7709);
		 note.setStar(true);;
		 this.arrNotesOrange.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 61.90427);         
		 note.setId(7710);
		 note.setStar(true);
		 this.arrNotesRed.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 62.350098);          
		 note.setId(7711);
		 note.setStar(true);
		 this.arrNotesRed.add(note);         

		 note=new NoteInfo();
		 note.setTime((float) 62.350098);            
		 note.setId(7712);
		 note.setStar(true);
		 this.arrNotesBlue.add(note);         
		 

		 note=new NoteInfo();
		 note.setTime((float)  62.795918);          
		 note.setId(7713);
		 this.arrNotesOrange.add(note);         
		 

		 note=new NoteInfo();
		 note.setTime((float) 62.795918);            
		 note.setId(7714);
		 this.arrNotesGreen.add(note);         
		 
		 // Starred chord with ids 7998 and 7999; 8000 to 8003 follow at 64.02482 and 64.69355.
		 note=new NoteInfo();
		 note.setTime((float)  63.10317);          
		 note.setId(7998);
		 note.setStar(true);
		 this.arrNotesOrange.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float)  63.10317);          
		 note.setId(7999);
		 note.setStar(true);
		 this.arrNotesGreen.add(note);         
		 

		 note=new NoteInfo();
		 note.setTime((float)  63.687565);           
		 note.setId(7716);;
		 this.arrNotesOrange.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float)  63.687565);            
		 note.setId(7717);
		 this.arrNotesGreen.add(note);         
		 

		 note=new NoteInfo();
		 note.setTime((float) 64.02482);           
		 note.setId(8000);
		 note.setStar(true);
		 this.arrNotesGreen.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 64.02482);            
		 note.setId(8001);
		 note.setStar(true);
		 this.arrNotesOrange.add(note);         
		 

		 note=new NoteInfo();
		 note.setTime((float) 64.57921);          
		 note.setId(7720);
		 this.arrNotesOrange.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 64.57921);           
		 note.setId(7721);
		 this.arrNotesGreen.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float)  64.69355);          
		 note.setId(8002);
		 this.arrNotesGreen.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float)  64.69355);           
		 note.setId(8003);
		 this.arrNotesOrange.add(note);         
		 
		 
		 note=new NoteInfo();
		 note.setTime((float) 65.02504);           
		 note.setId(7722);
		 this.arrNotesRed.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float)  65.02504);            
		 note.setId(7723);
		 this.arrNotesBlue.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 65.359406);           
		 note.setId(7724);
		 this.arrNotesOrange.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float)  65.359406);             
		 note.setId(7725);
		 this.arrNotesGreen.add(note);         
		 
		 // Starred chords at 65.80522, 66.51687 and 67.58852 alternate with unstarred chords in
		 // between.
		 note=new NoteInfo();
		 note.setTime((float) 65.80522);          
		 note.setId(7726);
		 note.setStar(true);;
		 this.arrNotesBlue.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float)  65.80522);          
		 note.setId(7727);
		 note.setStar(true);;
		 this.arrNotesRed.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 66.25105);           
		 note.setId(7728);
		 this.arrNotesBlue.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float)  66.25105);           
		 note.setId(7729);
		 this.arrNotesGreen.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float)  66.51687);          
		 note.setId(7730);
		 note.setStar(true);
		 this.arrNotesRed.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float)  66.51687);            
		 note.setId(7731);
		 note.setStar(true);
		 this.arrNotesOrange.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 67.1427);              
		 note.setId(7732);
		 this.arrNotesBlue.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 67.1427);              
		 note.setId(7733);
		 this.arrNotesOrange.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float)  67.58852);            
		 note.setId(7734);
		 note.setStar(true);
		 this.arrNotesGreen.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float)  67.58852);             
		 note.setId(7735);
		 note.setStar(true);
		 this.arrNotesOrange.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 67.92288);          
		 note.setId(7736);
		 this.arrNotesOrange.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float)  67.92288);           
		 note.setId(7737);
		 this.arrNotesBlue.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 68.25393);            
		 note.setId(7738);
		 this.arrNotesRed.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float)  68.25393);           
		 note.setId(7739);
		 this.arrNotesOrange.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 68.81453);           
		 note.setId(7740);
		 this.arrNotesBlue.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float)  68.81453);          
		 note.setId(7741);
		 this.arrNotesGreen.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 69.26036);           
		 note.setId(7742);
		 this.arrNotesGreen.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 69.26036);          
		 note.setId(7743);
		 this.arrNotesOrange.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float)  69.70618);           
		 note.setId(7744);
		 this.arrNotesBlue.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float)  69.70618);          
		 note.setId(7745);
		 this.arrNotesRed.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 69.925766);            
		 note.setId(7746);
		 this.arrNotesOrange.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 69.925766);             
		 note.setId(7747);
		 this.arrNotesGreen.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float)  70.597824);              
		 note.setId(7748);
		 this.arrNotesRed.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float)  70.597824);              
		 note.setId(7749);
		 this.arrNotesOrange.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 70.93219);          
		 note.setId(7750);
		 this.arrNotesBlue.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 70.93219);           
		 note.setId(7751);
		 this.arrNotesRed.add(note);         
		 
		 // Red held note, 2.75: 71.37802 + 2.75 = 74.12802, below the red start at 74.387314.
		 note=new NoteInfo();
		 note.setTime((float)  71.37802);           
		 note.setId(7752);
		 note.setDuration((float) 2.75);
		 this.arrNotesRed.add(note);         
		 
		 
		 // Five starred single notes, 71.82384 to 73.495674, steps near 0.4458 (72.26966 −
		 // 71.82384 = 0.44582).
		 note=new NoteInfo();
		 note.setTime((float) 71.82384);            
		 note.setId(7753);
		 note.setStar(true);;
		 this.arrNotesBlue.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 72.26966);            
		 note.setId(7754);
		 note.setStar(true);;
		 this.arrNotesGreen.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 72.715485);            
		 note.setId(7755);
		 note.setStar(true);;
		 this.arrNotesOrange.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 73.16131);            
		 note.setId(7756);
		 note.setStar(true);;
		 this.arrNotesGreen.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float)  73.495674);            
		 note.setId(7757);
		 note.setStar(true);;
		 this.arrNotesBlue.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 73.9415);           
		 note.setId(7758);
		 this.arrNotesGreen.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 74.387314);           
		 note.setId(7759);
		 this.arrNotesBlue.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float)  74.387314);             
		 note.setId(7760);
		 this.arrNotesRed.add(note);         
		 
		 // Blue held note with duration 3, ending by addition at 77.833145, before blue's next
		 // start at 79.06847.
		 note=new NoteInfo();
		 note.setTime((float) 74.833145);           
		 note.setId(7761);
		 note.setDuration((float) 3);
		 this.arrNotesBlue.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 75.27897);             
		 note.setId(7762);
		 this.arrNotesGreen.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 75.72479);             
		 note.setId(7763);
		 this.arrNotesOrange.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 76.17061);             
		 note.setId(7764);
		 this.arrNotesRed.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float)  76.61644);              
		 note.setId(7765);
		 this.arrNotesOrange.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 76.950806);            
		 note.setId(7766);
		 this.arrNotesGreen.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float)  77.39662);            
		 note.setId(7767);
		 this.arrNotesRed.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 77.84245);           
		 note.setId(7768);
		 this.arrNotesGreen.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 78.28827);             
		 note.setId(7769);
		 this.arrNotesOrange.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 78.507866);            
		 note.setId(7770);
		 this.arrNotesGreen.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float)  79.06847);             
		 note.setId(7771);
		 this.arrNotesBlue.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float)  79.51428);              
		 note.setId(7772);
		 this.arrNotesOrange.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float)  79.960106);               
		 note.setId(7773);
		 this.arrNotesGreen.add(note);         
		 	 
		 
		 // 81.29758 − 80.068245 = 1.229335, the last long pause before the closing chords.
		 note=new NoteInfo();
		 note.setTime((float) 80.068245);               
		 note.setId(7774);
		 this.arrNotesOrange.add(note);         
		 	 
		 note=new NoteInfo();
		 note.setTime((float) 81.29758);                
		 note.setId(7775);
		 this.arrNotesGreen.add(note);         
		 	 
		 
		 note=new NoteInfo();
		 note.setTime((float) 81.7434);               
		 note.setId(7776);
		 this.arrNotesBlue.add(note);         
		 	 
		 
		 note=new NoteInfo();
		 note.setTime((float)  81.85154);                
		 note.setId(7777);
		 this.arrNotesOrange.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 82.52359);                 
		 note.setId(7778);
		 this.arrNotesBlue.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float)  82.96942);                 
		 note.setId(7779);
		 this.arrNotesOrange.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 83.41524);               
		 note.setId(7780);
		 this.arrNotesGreen.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 83.63483);                
		 note.setId(7781);
		 this.arrNotesOrange.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 84.306885);               
		 note.setId(7782);
		 this.arrNotesBlue.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float)  84.64125);               
		 note.setId(7783);
		 this.arrNotesRed.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 85.087074);               
		 note.setId(7784);
		 this.arrNotesGreen.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float)  85.087074);                 
		 note.setId(7785);
		 this.arrNotesRed.add(note);         
		 
		 // Red three times in a row: 85.087074, 85.41812, 85.97872.
		 note=new NoteInfo();
		 note.setTime((float)  85.41812);                 
		 note.setId(7786);
		 this.arrNotesRed.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 85.97872);               
		 note.setId(7787);
		 this.arrNotesRed.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 85.97872);                
		 note.setId(7788);
		 this.arrNotesGreen.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 86.424545);               
		 note.setId(7789);
		 this.arrNotesRed.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float)  86.87037);               
		 note.setId(7790);
		 this.arrNotesGreen.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float)  86.87037);                 
		 note.setId(7791);
		 this.arrNotesRed.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float)  87.25474);                 
		 note.setId(7792);
		 this.arrNotesRed.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 87.25474);               
		 note.setId(7793);
		 this.arrNotesBlue.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float) 87.80488);               
		 note.setId(7796);
		 this.arrNotesBlue.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float)  87.80488);                 
		 note.setId(7797);
		 this.arrNotesRed.add(note);         
		 
		 // Closing blue and red chord at 87.90488, 0.1 after the chord before it. Its red entry is
		 // the note the cursor refers to once the constructor returns.
		 note=new NoteInfo();
		 note.setTime((float)  87.90488);                 
		 note.setId(7798);
		 this.arrNotesBlue.add(note);         
		 
		 note=new NoteInfo();
		 note.setTime((float)  87.90488);                 
		 note.setId(7799);
		 this.arrNotesRed.add(note);         
		 
		 // Attaches the hard lanes, which leaves them shared with the lane fields as the field
		 // comment describes. A later clearArrays or init call replaces the fields, but these
		 // arrays stay attached to the hard chart.
		 song.getHard().getArrNotes().add(arrNotesRed);
		 song.getHard().getArrNotes().add(arrNotesOrange);
		 song.getHard().getArrNotes().add(arrNotesGreen);
		 song.getHard().getArrNotes().add(arrNotesBlue);
		
	}

}
