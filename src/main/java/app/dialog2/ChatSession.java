/*
 * Runnable that captures a position, two strings and a GuideTeamView, then on run passes all four
 * to one of three static GuideTeamView methods. The choice is fixed by the flag given at
 * construction.
 */
package app.dialog2;

public final class ChatSession implements Runnable
{
    /**
     * This constructor fixes mFlag at 1, so run always goes to runSecondary.
     */
    public ChatSession(int position,String upDown,String downUp,GuideTeamView view) {
        mFlag=1;
        mRightLeft=view;
        mPosition=position;
        mUpDown=upDown;
        mDownUp=downUp;
    }
    public final int mFlag;
    public final GuideTeamView mRightLeft;
    public final int mPosition;
    public final String mUpDown;
    public final String mDownUp;
    /**
     * The flag is stored as given; only 0 and 1 have their own case.
     */
    public ChatSession(GuideTeamView view,String upDown,int position,String downUp,int flag) {
        mFlag=flag;
        mRightLeft =view;
        mUpDown =upDown;
        mPosition =position;
        mDownUp =downUp;
    }
    @Override
    public final void run()
    {
        // mFlag selects which action of the view runs
        switch(mFlag)
        {
            case 0:
                GuideTeamView.runPrimary(mPosition,mUpDown,mDownUp,mRightLeft);
                return;
            case 1:
                GuideTeamView.runSecondary(mPosition,mUpDown,mDownUp,mRightLeft);
                return;
        }
        // Reached for every flag other than 0 and 1, for example 2 or -1.
        GuideTeamView.runFallback(mPosition,mUpDown,mDownUp,mRightLeft);
    }
}
