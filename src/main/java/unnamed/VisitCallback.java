/*
 * Handles the result of a visit request for the job that created it. On success, the visit and
 * visitor hashes become tokens held statically by the request interceptor and are saved in shared
 * preferences along with the country id. A failure is only logged, so tokens already held stay as
 * they were.
 */
package unnamed;

import com.udemy.android.client.helper.UdemyAPIRequestInterceptor;
import com.udemy.android.dao.model.Visit;
import com.udemy.android.helper.L;
import com.udemy.android.job.SetupVisitJob;

import org.apache.commons.lang3.StringUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class VisitCallback implements Callback
{
    
    final SetupVisitJob job;
    
    public VisitCallback(SetupVisitJob job)
    {
        this.job = job;
    }
    
    @Override
    public void success(Object data, Response response)
    {
        handleVisit((Visit) data, response);
    }
    
    @Override
    public void failure(RetrofitError error)
    {
        L.e(error);
    }
    
    public void handleVisit(Visit visit, Response response)
    {
        // A null visit or a blank hash changes nothing, and then the visitor and country are
        // skipped as well.
        if (visit != null && StringUtils.isNotBlank(visit.getHash()))
        {
            UdemyAPIRequestInterceptor.visitToken = visit.getHash();
            job.application.addToSharedPref("com.udemy.android.sa.theCompleteGuideToI1.visit",
                    UdemyAPIRequestInterceptor.visitToken);
            // The refresh timer is updated only after a new visit token is stored.
            SetupVisitJob.updateVisitRefreshTimer(job.application);

            // Visitor and country are each saved only when present and non-blank, so a missing one
            // keeps its earlier stored value.
            if (visit.getVisitor() != null && StringUtils.isNotBlank(visit.getVisitor().getHash()))
            {
                UdemyAPIRequestInterceptor.visitorToken = visit.getVisitor().getHash();
                job.application.addToSharedPref("com.udemy.android.sa.theCompleteGuideToI1.visitor",
                        UdemyAPIRequestInterceptor.visitorToken);
            }

            if (visit.getCountry() != null && StringUtils.isNotBlank(visit.getCountry().getId()))
            {
                job.application.addToSharedPref("com.udemy.android.sa.theCompleteGuideToI1.country",
                        visit.getCountry().getId());
            }
        }
    }
    
}
